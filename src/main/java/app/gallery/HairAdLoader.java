/*
 * Loads the hair style screen's interstitial into the activity's adMobInterstitial. A failed load
 * leaves it null. A successful load stores the ad and attaches a HairAdCallback, so closing the ad
 * opens the pending detail.
 */
package app.gallery;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.HairStyle.HairStyleActivity;

public class HairAdLoader extends InterstitialAdLoadCallback {
    public final HairStyleActivity activity;

    public HairAdLoader(HairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Clearing the field on failure means an earlier ad does not stay there.
        activity.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.adMobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new HairAdCallback(activity));
    }
}
