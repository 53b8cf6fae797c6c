package app.ads2;

/**
 * Hands the loaded splash ad to its SplashAdManager. A load failure leaves appOpenAd unchanged.
 */
public class SplashAdLoadCallback extends b.f.b.b.a.v.a.a_2 {

    public final SplashAdManager manager;

    public SplashAdLoadCallback(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void b(Object appOpenAd) {
        b.f.b.b.a.v.a loadedAd = (b.f.b.b.a.v.a) appOpenAd;
        System.out.println("===== onAppOpenAdLoaded");

        manager.appOpenAd = loadedAd;
    }


    @Override
    public void a(b.f.b.b.a.m_2 loadAdError) {

    }
}
