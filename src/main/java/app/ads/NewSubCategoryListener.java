package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import developer.motape.SubCategoryActivity;

/**
 * Holds the sub-category activity for the reward callback: an earned reward starts the offline
 * download.
 */
public class NewSubCategoryListener implements OnUserEarnedRewardListener {
    public final SubCategoryActivity activity;

    public NewSubCategoryListener(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.downloadSubCategoryOffline();
    }
}
