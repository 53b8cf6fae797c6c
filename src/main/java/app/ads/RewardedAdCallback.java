package app.ads;

import android.util.Log;

/**
 * Reaches the activity through the load callback that created it.
 */
public class RewardedAdCallback extends b.f.b.b.a.l_2 {
    public final RewardedLoadCallback rewardedLoader;

    public RewardedAdCallback(RewardedLoadCallback adLoadCallback) {
        this.rewardedLoader = adLoadCallback;
    }

    @Override
    public void c() {
        // Only this hook clears the activity's rewardedAd; the other two only log.
        Log.d("===", "rewardedAd Ad was shown.");
        this.rewardedLoader.activity.rewardedAd = null;
    }

    @Override
    public void a() {
        Log.d("===", "rewardedAd Ad was dismissed.");
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
        Log.d("===", "rewardedAd Ad failed to show.");
    }
}
