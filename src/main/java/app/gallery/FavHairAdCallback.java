package app.gallery;

import android.util.Log;

import developer.motape.HairStyle.FavHairStyleActivity;

public class FavHairAdCallback extends b.f.b.b.a.l_2 {
    public final FavHairStyleActivity activity;


    public FavHairAdCallback(FavHairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Reloads the interstitial first, then opens the detail for selectedPosition, which must
        // still hold the tapped item.
        FavHairStyleActivity.reloadInterstitialAd(activity);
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
