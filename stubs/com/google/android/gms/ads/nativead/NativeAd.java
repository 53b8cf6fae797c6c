// Stand-in for Google Mobile Ads' NativeAd: not served on Maven Central. It holds no ad content.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
