package app.ads;

import developer.motape.NewSubCategoryActivity;

// Callback for managing interstitial ad lifecycle events
public class InterstitialLoadCallback extends b.f.b.b.a.b0.b_2 {
    public final NewSubCategoryActivity activity;

    public InterstitialLoadCallback(NewSubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.b.a.m_2 adError) {
        // On load failure the download resumes at once, and the stored ad is cleared.
        NewSubCategoryActivity.resumeOfflineDownload(this.activity);
        this.activity.adMobInterstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        b.f.b.b.a.b0.a interstitialAd = (b.f.b.b.a.b0.a) ad;
        this.activity.adMobInterstitialAd = interstitialAd;
        // The attached callback also resumes the download when its a() hook fires.
        interstitialAd.b(new ReloadInterstitialCallback(this));
    }
}
