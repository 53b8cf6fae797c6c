package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import developer.motape.HairStyle.HairStyleActivity;
import developer.motape.NewHomeActivity;
import developer.motape.welritec.WelritecActivity;

public class NewHomeHairAdCallback extends FullScreenContentCallback {
    public final NewHomeActivity.StyleAdLoadCallback host;

    public NewHomeHairAdCallback(NewHomeActivity.StyleAdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reloads the welritec interstitial, then opens hair styles for selectedTab 1 and welritec for
        // any other value.
        NewHomeActivity.reloadWelritecInterstitial(host.activity);
        host.activity.startActivity(host.activity.selectedTab == 1 ? new Intent(host.activity, HairStyleActivity.class) : new Intent(host.activity, WelritecActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that cannot show takes the dismissal's path, so the tap still goes on.
        NewHomeActivity.reloadWelritecInterstitial(host.activity);
        host.activity.startActivity(host.activity.selectedTab == 1 ? new Intent(host.activity, HairStyleActivity.class) : new Intent(host.activity, WelritecActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("====", "new admob The ad was shown.");
    }
}
