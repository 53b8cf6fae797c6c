package app.ads;

import android.util.Log;

import developer.motape.NewHomeActivity;

public class NewHomeAdCallback extends b.f.b.b.a.l_2 {
    public final NewHomeActivity.CategoryAdLoadCallback host;

    public NewHomeAdCallback(NewHomeActivity.CategoryAdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void a() {
        // Reloads the category interstitial through the outer callback's activity, then opens the
        // category.
        NewHomeActivity.reloadCategoryInterstitial(host.activity);
        host.activity.openCategory();
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
    }

    @Override
    public void c() {
        Log.d("====", "new admob The ad was shown.");
    }
}
