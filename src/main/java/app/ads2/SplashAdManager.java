/*
 * Holds the app-open ad state for the splash screen: appOpenAd is filled by SplashAdLoadCallback
 * and cleared on dismissal, and the static isShowingAd is shared by every instance.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAdManager {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity activity;
    public SplashCallback callback;
    public static boolean isShowingAd = false;

    public SplashAdManager(Activity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public interface SplashCallback {
    }

}
