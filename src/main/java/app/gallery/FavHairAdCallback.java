/*
 * Handles an interstitial on the favourite hair style screen. When the ad is dismissed or fails to
 * show, it asks the activity to reload an interstitial and then opens the detail for the
 * activity's selectedPosition. A successful show is only logged.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.HairStyle.FavHairStyleActivity;

public class FavHairAdCallback extends FullScreenContentCallback {
    public final FavHairStyleActivity activity;


    public FavHairAdCallback(FavHairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // selectedPosition is read here, when the callback runs, so the activity must set it
        // before the ad is shown.
        FavHairStyleActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still opens its detail.
        FavHairStyleActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("====", "new admob The ad was shown.");
    }
}
