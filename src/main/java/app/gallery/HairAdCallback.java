package app.gallery;

import android.util.Log;

import developer.motape.HairStyle.HairStyleActivity;

public class HairAdCallback extends b.f.b.b.a.l_2 {
    public final HairStyleActivity activity;

    public HairAdCallback(HairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Reloads the interstitial first, then opens the detail for selectedPosition, which must
        // still hold the tapped item.
        HairStyleActivity.reloadInterstitialAd(this.activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
    }

    @Override
    public void c() {
        Log.d("====", "new admob The ad was shown.");
    }
}
