package app.ads;

import android.util.Log;

import b.f.b.b.g.a.hd0;

import developer.motape.NewSubCategoryActivity;

public class RewardedLoadCallback extends b.f.b.b.a.g0.b_2 {
    public final NewSubCategoryActivity activity;

    public RewardedLoadCallback(NewSubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.b.a.m_2 adError) {
        // Logs the error's b_4 text and clears any earlier ad, so the activity holds null after a
        // failed load.
        Log.d("====rewardedAd", adError.b_4);
        this.activity.rewardedAd = null;
    }

    @Override
    public void b(Object ad) {
        b.f.b.b.a.g0.a rewardedAd = (b.f.b.b.a.g0.a) ad;
        // Must be stored first: the callback registration below reads the ad back from this field
        // and casts it.
        this.activity.rewardedAd = rewardedAd;
        Log.d("====", "rewardedAd Ad was loaded.");
        // register the full-screen content callback on the loaded ad
        ((hd0) this.activity.rewardedAd).c.o = new RewardedAdCallback(this);
    }
}
