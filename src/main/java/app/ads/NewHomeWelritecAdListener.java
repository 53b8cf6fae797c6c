/*
 * Audience Network interstitial listener for the hair style and welritec entry. On dismissal it
 * requests the next interstitial through the ad manager and starts the screen picked by
 * selectedTab. The load, error, display, click and impression callbacks do nothing.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import developer.motape.HairStyle.HairStyleActivity;
import developer.motape.NewHomeActivity;
import developer.motape.welritec.WelritecActivity;

public class NewHomeWelritecAdListener implements InterstitialAdListener {
    public final NewHomeActivity activity;

    public NewHomeWelritecAdListener(NewHomeActivity activity) {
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
        // The next ad is requested before navigating, so a fresh interstitial is loading while the
        // new screen opens.
        activity.welritecInterstitial = activity.adManager.loadInterstitialAd(new NewHomeAdDismissListener(activity));
        // selectedTab 1 opens hair styles. Any other value opens welritec.
        activity.startActivity(activity.selectedTab == 1 ? new Intent(activity, HairStyleActivity.class) : new Intent(activity, WelritecActivity.class));
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
