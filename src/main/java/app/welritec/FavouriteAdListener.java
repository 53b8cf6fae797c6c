package app.welritec;

import android.util.Log;

import developer.motape.welritec.FavouriteWelritecActivity;

public class FavouriteAdListener extends b.f.b.b.a.l_2 {

    public final FavouriteWelritecActivity activity;

    public FavouriteAdListener(FavouriteWelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Starts the next interstitial loading before it opens the detail chosen earlier, at
        // selectedPosition.
        FavouriteWelritecActivity.reloadInterstitialAd(activity);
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
