package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.MainCategoryActivity;

public class MainCategoryAdListener extends FullScreenContentCallback {

    public final MainCategoryActivity activity;

    public MainCategoryAdListener(MainCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the interstitial first, then opens the sub-category stored in selectedPosition.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        MainCategoryActivity.reloadInterstitialAd(activity);
        activity.openSubCategory(activity.selectedPosition);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still goes on.
        MainCategoryActivity.reloadInterstitialAd(activity);
        activity.openSubCategory(activity.selectedPosition);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("====", "new admob The ad was shown.");
        // Code to be executed when the interstitial ad is displayed.
    }
}
