/*
 * Full-screen callback that RewardedLoadCallback attaches to each loaded rewarded ad. It logs when
 * the ad shows, is dismissed or fails to show, and when it shows it clears the ad field of the
 * loader's activity.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAdCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback rewardedLoader;

    public RewardedAdCallback(RewardedLoadCallback adLoadCallback) {
        this.rewardedLoader = adLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("===", "rewardedAd Ad was shown.");
        // After an ad shows, the activity holds null until RewardedLoadCallback.onAdLoaded()
        // stores the next ad.
        this.rewardedLoader.activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("===", "rewardedAd Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("===", "rewardedAd Ad failed to show.");
    }
}
