/*
 * Audience Network interstitial listener for the home screen's category ad. Only dismissal does
 * anything: it loads a new interstitial with a fresh instance of this listener, stores it in
 * categoryInterstitial, then opens the category.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import developer.motape.NewHomeActivity;

public class NewHomeAdDismissListener implements InterstitialAdListener {
    public final NewHomeActivity activity;

    public NewHomeAdDismissListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Each dismissal requests the next ad before navigating, so the load-dismiss cycle repeats
        // for every later tap.
        activity.categoryInterstitial = activity.adManager.loadInterstitialAd(new NewHomeAdDismissListener(activity));
        activity.openCategory();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
