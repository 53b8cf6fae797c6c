// Stand-in for Google Mobile Ads' FullScreenContentCallback: not served on Maven Central. The
// stand-in full-screen ads report shown, then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
