package app.welritec;

import android.util.Log;

import developer.motape.welritec.WelritecActivity;

public class WelritecAdListener extends b.f.b.b.a.l_2 {

    public final WelritecActivity activity;

    public WelritecAdListener(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Starts the next interstitial loading, then opens the detail chosen before the ad, at
        // selectedPosition.
        WelritecActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
    }

    @Override
    public void c() {
        // Code to be executed when the interstitial ad is displayed.
        Log.d("====", "new admob The ad was shown.");
    }
}
