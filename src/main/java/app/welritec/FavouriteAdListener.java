package app.welritec;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.welritec.FavouriteWelritecActivity;

public class FavouriteAdListener extends FullScreenContentCallback {

    public final FavouriteWelritecActivity activity;

    public FavouriteAdListener(FavouriteWelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Starts the next interstitial loading before it opens the detail chosen earlier, at
        // selectedPosition.
        FavouriteWelritecActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still goes on.
        FavouriteWelritecActivity.reloadInterstitialAd(activity);
        activity.openDetail(activity.selectedPosition);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Code to be executed when the interstitial ad is displayed.
        Log.d("====", "new admob The ad was shown.");
    }
}
