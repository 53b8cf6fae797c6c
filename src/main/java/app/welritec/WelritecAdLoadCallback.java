/*
 * Keeps a loaded interstitial on WelritecActivity and attaches WelritecAdListener, which reloads
 * an ad and opens the selected detail once the ad closes or fails to show. A failed load sets the
 * field to null.
 */
package app.welritec;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.welritec.WelritecActivity;

public class WelritecAdLoadCallback extends InterstitialAdLoadCallback {

    public final WelritecActivity activity;

    public WelritecAdLoadCallback(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.admobInterstitiall = interstitialAd;
        // The content callback is attached on load, so a dismissal or a failure to show is always
        // routed back to the activity.
        interstitialAd.setFullScreenContentCallback(new WelritecAdListener(activity));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.admobInterstitiall = null;
    }
}
