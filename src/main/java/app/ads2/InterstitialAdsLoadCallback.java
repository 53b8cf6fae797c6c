/*
 * Stores the result of an AdMob interstitial load in the shared static
 * InterstitialAds.interstitialAd: the loaded ad on success and null on failure, so readers of that
 * field see null whenever no ad is ready.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.InterstitialAds;

public class InterstitialAdsLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("=== LoadAdError", loadAdError.getMessage());

        InterstitialAds.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAds.interstitialAd = interstitialAd;
        Log.i("===", "onAdLoaded");
    }
}
