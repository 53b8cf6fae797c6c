/*
 * Full-screen callback for the home screen's category interstitial, created with the
 * CategoryAdLoadCallback that reaches the activity. Dismissal and a failed show both reload the
 * interstitial and then open the category, so the tap goes on whether or not the ad appears. A
 * shown ad only logs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.NewHomeActivity;

public class NewHomeAdCallback extends FullScreenContentCallback {
    public final NewHomeActivity.CategoryAdLoadCallback host;

    public NewHomeAdCallback(NewHomeActivity.CategoryAdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload is requested before navigating, so the next ad starts loading while the
        // category screen opens.
        NewHomeActivity.reloadCategoryInterstitial(host.activity);
        host.activity.openCategory();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still goes on.
        NewHomeActivity.reloadCategoryInterstitial(host.activity);
        host.activity.openCategory();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("====", "new admob The ad was shown.");
    }
}
