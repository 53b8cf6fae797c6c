package app.ads;

import android.util.Log;

import developer.motape.MainCategoryActivity;

public class MainCategoryAdListener extends b.f.b.b.a.l_2 {

    public final MainCategoryActivity activity;

    public MainCategoryAdListener(MainCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the interstitial first, then opens the sub-category stored in selectedPosition.
     */
    @Override
    public void a() {
        MainCategoryActivity.reloadInterstitialAd(activity);
        activity.openSubCategory(activity.selectedPosition);
    }

    @Override
    public void b(b.f.b.b.a.a adError) {

    }

    @Override
    public void c() {
        Log.d("====", "new admob The ad was shown.");
        // Code to be executed when the interstitial ad is displayed.
    }
}
