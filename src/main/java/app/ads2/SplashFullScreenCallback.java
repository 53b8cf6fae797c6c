package app.ads2;

import developer.motape.SplashActivity;

/**
 * Both dismissal and failure to show end in openHome, so the splash screen moves on.
 * manager.callback must be a SplashActivity.
 */
public class SplashFullScreenCallback extends b.f.b.b.a.l_2 {

    public final SplashAdManager manager;

    public SplashFullScreenCallback(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        System.out.println("===== onAdDismissedFullScreenContent");

        manager.appOpenAd = null;
        SplashAdManager.isShowingAd = false;
        ((SplashActivity) manager.callback).openHome();
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
        // Unlike dismissal, a show failure leaves appOpenAd and isShowingAd as they were.
        System.out.println("===== onAdFailedToShowFullScreenContent");
        ((SplashActivity) manager.callback).openHome();
    }

    @Override
    public void c() {
        System.out.println("===== onAdShowedFullScreenContent");
        SplashAdManager.isShowingAd = true;
    }
}
