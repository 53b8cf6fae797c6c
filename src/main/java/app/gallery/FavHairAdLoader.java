package app.gallery;

import developer.motape.HairStyle.FavHairStyleActivity;

public class FavHairAdLoader extends b.f.b.b.a.b0.b_2 {
    public final FavHairStyleActivity activity;

    public FavHairAdLoader(FavHairStyleActivity activity) {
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
        // Stored before its callback is attached, which reloads and opens the detail on a().
        interstitialAd.b(new FavHairAdCallback(activity));
    }
}
