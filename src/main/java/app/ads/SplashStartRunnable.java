/*
 * Splash step that picks between the first launch and later launches using the firstInstall
 * preference. A later launch shows SplashAdManager's loaded app-open ad, or goes home when no ad
 * is ready or one is already showing. The first launch opens language selection and finishes the
 * splash.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads2.SplashAdManager;
import app.ads2.SplashFullScreenCallback;

import developer.motape.LanguageSelectionActivity;
import developer.motape.SplashActivity;

public class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is stored on the first launch, so it reads true on every later one
        boolean isFirstInstall = activity.preferenceHelper.prefs.getBoolean("firstInstall", false);
        // The flag is written before the branch, so the first run already marks it for the next
        // launch; apply saves it asynchronously.
        activity.preferenceHelper.editor.putBoolean("firstInstall", true);
        activity.preferenceHelper.editor.apply();
        if (isFirstInstall) {
            SplashAdManager mAdLoadingManager = activity.adLoader;
            if (!SplashAdManager.isShowingAd && mAdLoadingManager.appOpenAd != null) {
                AppOpenAd appOpenAd = mAdLoadingManager.appOpenAd;
                // The callback is attached before show so the ad's close and failure events reach
                // the manager.
                appOpenAd.setFullScreenContentCallback(new SplashFullScreenCallback(mAdLoadingManager));
                appOpenAd.show(mAdLoadingManager.activity);
            } else {
                // No ad loaded, or one already on screen: go home through the manager's callback,
                // which the next line casts to SplashActivity.
                System.out.println("===== showAdIfAvailable else");
                ((SplashActivity) mAdLoadingManager.callback).openHome();
            }
        } else {
            // The first launch skips ads and goes to language selection. Finishing the splash
            // keeps back from returning to it.
            Intent newIntent = new Intent(activity, LanguageSelectionActivity.class);
            activity.startActivity(newIntent);
            activity.finish();
        }
    }
}
