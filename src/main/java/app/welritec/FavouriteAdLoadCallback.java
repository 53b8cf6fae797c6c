package app.welritec;

import b.f.b.b.a.m_2;

import developer.motape.welritec.FavouriteWelritecActivity;

public class FavouriteAdLoadCallback extends b.f.b.b.a.b0.b_2 {

    public final FavouriteWelritecActivity activity;

    public FavouriteAdLoadCallback(FavouriteWelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        b.f.b.b.a.b0.a interstitialAd = (b.f.b.b.a.b0.a) o;
        // Stores the loaded ad and attaches the listener that reloads it and opens the detail.
        activity.admobInterstitial = interstitialAd;
        interstitialAd.b(new FavouriteAdListener(activity));
    }

    @Override
    public void a(m_2 loadAdError) {
        // Null tells the activity that no ad is ready.
        activity.admobInterstitial = null;
    }
}
