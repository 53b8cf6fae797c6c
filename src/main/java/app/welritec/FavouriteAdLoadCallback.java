/*
 * Stores a loaded interstitial on the favourites activity and attaches FavouriteAdListener, which
 * reloads an ad and opens the selected detail once the ad closes or fails to show. A failed load
 * sets the activity field to null.
 */
package app.welritec;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.welritec.FavouriteWelritecActivity;

public class FavouriteAdLoadCallback extends InterstitialAdLoadCallback {

    public final FavouriteWelritecActivity activity;

    public FavouriteAdLoadCallback(FavouriteWelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.admobInterstitiall = interstitialAd;
        // The content callback is attached as soon as the ad loads, so dismissal is handled
        // whenever the activity shows it.
        interstitialAd.setFullScreenContentCallback(new FavouriteAdListener(activity));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.admobInterstitiall = null;
    }
}
