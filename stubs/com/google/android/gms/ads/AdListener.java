// Stand-in for Google Mobile Ads' AdListener: not served on Maven Central. Callers override the
// events they need; the rest do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
