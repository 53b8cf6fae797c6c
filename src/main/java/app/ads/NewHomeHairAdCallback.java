package app.ads;

import android.content.Intent;
import android.util.Log;

import developer.motape.HairStyle.HairStyleActivity;
import developer.motape.NewHomeActivity;
import developer.motape.welritec.WelritecActivity;

public class NewHomeHairAdCallback extends b.f.b.b.a.l_2 {
    public final NewHomeActivity.StyleAdLoadCallback host;

    public NewHomeHairAdCallback(NewHomeActivity.StyleAdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void a() {
        // Reloads the welritec interstitial, then opens hair styles for selectedTab 1 and welritec for
        // any other value.
        NewHomeActivity.reloadWelritecInterstitial(host.activity);
        host.activity.startActivity(host.activity.selectedTab == 1 ? new Intent(host.activity, HairStyleActivity.class) : new Intent(host.activity, WelritecActivity.class));
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
    }

    @Override
    public void c() {
        Log.d("====", "new admob The ad was shown.");
    }
}
