package app.ads2;

import android.app.Activity;

public class SplashAdManager {

    public b.f.b.b.a.v.a appOpenAd = null;
    public b.f.b.b.a.v.a.a_2 loadCallback;
    public Activity activity;
    public SplashCallback callback;
    /**
     * Static, so every manager instance shares this flag. SplashFullScreenCallback sets and clears
     * it.
     */
    public static boolean isShowingAd = false;

    public SplashAdManager(Activity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Declares no methods. Callers cast instances to SplashActivity.
     */
    public interface SplashCallback {
    }

}
