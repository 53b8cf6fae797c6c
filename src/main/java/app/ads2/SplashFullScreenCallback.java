/*
 * Reacts to the app-open ad's full-screen lifecycle: it sets SplashAdManager.isShowingAd while the
 * ad is up and sends the splash screen home once the ad is dismissed or fails to show.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.SplashActivity;

public class SplashFullScreenCallback extends FullScreenContentCallback {

    public final SplashAdManager manager;

    public SplashFullScreenCallback(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        System.out.println("===== onAdDismissedFullScreenContent");

        // Clearing the ad keeps it from being shown a second time.
        manager.appOpenAd = null;
        SplashAdManager.isShowingAd = false;
        ((SplashActivity) manager.callback).openHome();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // manager.callback must be a SplashActivity; any other SplashCallback makes the cast throw
        // ClassCastException.
        System.out.println("===== onAdFailedToShowFullScreenContent");
        ((SplashActivity) manager.callback).openHome();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        System.out.println("===== onAdShowedFullScreenContent");
        SplashAdManager.isShowingAd = true;
    }
}
