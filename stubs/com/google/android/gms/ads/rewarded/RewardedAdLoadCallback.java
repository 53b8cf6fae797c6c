// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: not served on Maven Central. It serves
// both the static load (onAdLoaded) and the older loadAd (onRewardedAdLoaded).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
