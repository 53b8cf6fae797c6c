/*
 * Audience Network interstitial listener that, on dismissal, opens the home screen target picked
 * by the activity's pendingAdTarget. The activity has to set that field before the ad is shown.
 * Every other callback does nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import developer.motape.NewHomeActivity;

public class NewHomeInterstitialListener implements InterstitialAdListener {
    public final NewHomeActivity activity;

    public NewHomeInterstitialListener(NewHomeActivity activity) {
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
        // Values 1 to 4 open make-up hacks, openCalsaLia, daily tips and openRalvoLio in that
        // order. Any other value, such as 0, opens nothing and leaves the user on the home screen.
        if (activity.pendingAdTarget == 1) {
            activity.openMakeUpHacks();
        } else if (activity.pendingAdTarget == 2) {
            activity.openCalsaLia();
        } else if (activity.pendingAdTarget == 3) {
            activity.openDailyTips();
        } else if (activity.pendingAdTarget == 4) {
            // Unlike the category listener, this dismissal loads no new interstitial.
            activity.openRalvoLio();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
