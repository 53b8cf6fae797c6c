package app.welritec;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.welritec.WelritecActivity;

public class WelritecAdListener extends FullScreenContentCallback {

    public final WelritecActivity activity;

    public WelritecAdListener(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Starts the next interstitial loading, then opens the detail chosen before the ad, at
        // selectedPosition.
        WelritecActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still goes on.
        WelritecActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Code to be executed when the interstitial ad is displayed.
        Log.d("====", "new admob The ad was shown.");
    }
}
