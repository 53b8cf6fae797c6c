// Stand-in for Google Mobile Ads' RewardItem: not served on Maven Central. The app reads nothing
// from the reward, so it holds nothing.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
