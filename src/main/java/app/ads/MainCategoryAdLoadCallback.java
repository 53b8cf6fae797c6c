package app.ads;

import developer.motape.MainCategoryActivity;

public class MainCategoryAdLoadCallback extends b.f.b.b.a.b0.b_2 {

    public final MainCategoryActivity activity;

    public MainCategoryAdLoadCallback(MainCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.b.a.m_2 loadError) {
        // The field is cleared on load failure, so callers can test for null rather than hold an
        // older ad.
        activity.adMobInterstitial = null;
    }

    @Override
    public void b(Object ad) {
        b.f.b.b.a.b0.a interstitialAd = (b.f.b.b.a.b0.a) ad;
        activity.adMobInterstitial = interstitialAd;
        // The listener is attached as soon as the ad arrives, so its callbacks reach this
        // activity.
        interstitialAd.b(new MainCategoryAdListener(activity));
    }
}
