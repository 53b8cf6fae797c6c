/*
 * Hands a loaded AdMob app-open ad to its SplashAdManager by setting manager.appOpenAd; a failed
 * load does nothing and leaves that field as it was.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashAdManager manager;

    public SplashAdLoadCallback(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        System.out.println("===== onAppOpenAdLoaded");

        manager.appOpenAd = appOpenAd;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
