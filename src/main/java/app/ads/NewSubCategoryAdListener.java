/*
 * Audience Network interstitial listener for the sub-category screen's download. A loaded ad is
 * shown at once, and a load error switches to an AdMob interstitial. Dismissal starts the offline
 * download.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import developer.motape.SubCategoryActivity;

public class NewSubCategoryAdListener implements InterstitialAdListener {
    public final SubCategoryActivity activity;

    public NewSubCategoryAdListener(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the activity's interstitialAdFB field, not the ad argument, so that field must
        // already hold this ad when loading finishes.
        activity.interstitialAdFB.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load error falls back to AdMob, whose close or failed load runs the offline download.
        activity.loadAdmobInterstitialAds();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is what starts the download on this path. If the ad loads but is never
        // dismissed, the download is not started from here.
        activity.downloadSubCategoryOffline();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
