package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import developer.motape.SubCategoryActivity;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final SubCategoryActivity activity;

    public RewardedLoadCallback(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Logs the error's message and clears any earlier ad, so the activity holds null after a
        // failed load.
        Log.d("====rewardedAd", adError.getMessage());
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Must be stored first: the callback registration below reads the ad back from this field.
        this.activity.rewardedAd = rewardedAd;
        Log.d("====", "rewardedAd Ad was loaded.");
        // register the full-screen content callback on the loaded ad
        this.activity.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this));
    }
}
