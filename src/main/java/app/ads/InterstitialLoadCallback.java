package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import developer.motape.SubCategoryActivity;

// Callback for managing interstitial ad lifecycle events
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SubCategoryActivity activity;

    public InterstitialLoadCallback(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // On load failure the download resumes at once, and the stored ad is cleared.
        this.activity.downloadSubCategoryOffline();
        this.activity.adMobInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.adMobInterstitialAd = interstitialAd;
        // The attached callback also resumes the download when the ad is dismissed.
        interstitialAd.setFullScreenContentCallback(new ReloadInterstitialCallback(this));
    }
}
