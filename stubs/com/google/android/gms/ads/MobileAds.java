// Stand-in for Google Mobile Ads' MobileAds: not served on Maven Central. There are no adapters
// to start, so initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context) {
    }

    // The listener hears of completion on the main thread, after the caller's code.
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    // No ad server is asked, so the configuration is not kept.
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
