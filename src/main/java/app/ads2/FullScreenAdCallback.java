package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.InterstitialAds;

/**
 * Reports both dismissal and failure to show as an ad close, so the caller continues either way.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdDismissListener listener;

    public FullScreenAdCallback(Activity activity, AdDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        InterstitialAds.load(activity);

        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        InterstitialAds.load(activity);

        if (listener != null) {
            listener.onDismiss();
        }
        Log.d("TAG", "The ad failed to show.");

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        InterstitialAds.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
