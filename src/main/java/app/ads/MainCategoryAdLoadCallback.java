/*
 * Load callback for the main category interstitial. A successful load stores the ad in the
 * activity's adMobInterstitial and attaches a MainCategoryAdListener. A failed load sets that
 * field to null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.MainCategoryActivity;

public class MainCategoryAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainCategoryActivity activity;

    public MainCategoryAdLoadCallback(MainCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        activity.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.adMobInterstitial = interstitialAd;
        // The callback is attached as soon as the ad loads, before any show, so its dismissal and
        // show-failure events reach MainCategoryAdListener.
        interstitialAd.setFullScreenContentCallback(new MainCategoryAdListener(activity));
    }
}
