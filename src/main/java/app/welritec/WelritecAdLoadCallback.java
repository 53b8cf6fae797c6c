package app.welritec;

import b.f.b.b.a.m_2;

import developer.motape.welritec.WelritecActivity;

public class WelritecAdLoadCallback extends b.f.b.b.a.b0.b_2 {

    public final WelritecActivity activity;

    public WelritecAdLoadCallback(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        b.f.b.b.a.b0.a interstitialAd = (b.f.b.b.a.b0.a) o;
        // Stores the loaded ad and attaches the listener that reloads it and opens the detail.
        activity.admobInterstitial = interstitialAd;
        interstitialAd.b(new WelritecAdListener(activity));
    }

    @Override
    public void a(m_2 loadAdError) {
        // Null tells the activity that no ad is ready.
        activity.admobInterstitial = null;
    }
}
