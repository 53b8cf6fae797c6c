package app.ads;

import developer.motape.NewSubCategoryActivity;

/**
 * Resumes the offline download through the loader's activity when a() fires; the other two hooks
 * do nothing.
 */
public class ReloadInterstitialCallback extends b.f.b.b.a.l_2 {
    public final InterstitialLoadCallback loader;

    public ReloadInterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loader = interstitialLoadCallback;
    }

    @Override
    public void a() {
        NewSubCategoryActivity.resumeOfflineDownload(this.loader.activity);
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
    }

    @Override
    public void c() {
    }
}
