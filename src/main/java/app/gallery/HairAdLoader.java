package app.gallery;

import developer.motape.HairStyle.HairStyleActivity;

public class HairAdLoader extends b.f.b.b.a.b0.b_2 {
    public final HairStyleActivity activity;

    public HairAdLoader(HairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.b.a.m_2 adError) {
        // Null marks that no interstitial is ready.
        activity.adMobInterstitial = null;
    }

    @Override
    public void b(Object o) {
        b.f.b.b.a.b0.a interstitialAd = (b.f.b.b.a.b0.a) o;
        activity.adMobInterstitial = interstitialAd;
        // Stored before its callback is attached; that callback reloads and opens the detail.
        interstitialAd.b(new HairAdCallback(activity));
    }
}
