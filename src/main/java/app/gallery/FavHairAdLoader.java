/*
 * Load callback for the favourite screen's interstitial. A failed load leaves the activity's
 * adMobInterstitial null. A successful load stores the ad there and attaches a FavHairAdCallback,
 * so closing the ad or failing to show it opens the pending detail.
 */
package app.gallery;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.HairStyle.FavHairStyleActivity;

public class FavHairAdLoader extends InterstitialAdLoadCallback {
    public final FavHairStyleActivity activity;

    public FavHairAdLoader(FavHairStyleActivity activity) {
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
        // Stored before its callback is attached, which reloads and opens the detail on onAdDismissedFullScreenContent().
        interstitialAd.setFullScreenContentCallback(new FavHairAdCallback(activity));
    }
}
