package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resumes the offline download through the loader's activity on dismissal or a failed show;
 * showing does nothing.
 */
public class ReloadInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public ReloadInterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loader = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loader.activity.downloadSubCategoryOffline();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the download still runs.
        this.loader.activity.downloadSubCategoryOffline();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
