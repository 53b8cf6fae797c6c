/*
 * Loads one interstitial with the AdMob unit id from resources and shows it on the activity passed
 * to the latest load call.
 */
package developer.motape;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dailybeautycare.skincare.beautycare.R;

import app.ads2.InterstitialAdsLoadCallback;

/**
 * The shared interstitial: InterstitialAdsLoadCallback keeps the loaded ad here, and the screens
 * show it.
 */
public class InterstitialAds {
    public static InterstitialAd interstitialAd;
    /**
     * Each load overwrites this, so show always uses the activity that loaded last.
     */
    public static Activity activity;

    public static void load(Activity activity) {
        InterstitialAds.activity = activity;
        InterstitialAd.load(activity, activity.getString(R.string.admob_intertitial_id),
                new AdRequest.Builder().build(), new InterstitialAdsLoadCallback());
    }

    public static void show() {
        // Nothing is shown before a load succeeds, or after a failed load has set the field to
        // null.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
