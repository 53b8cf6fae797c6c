package app.ads2;

import android.util.Log;

/**
 * Keeps the loaded ad in a shared static field. A load error sets it to null.
 */
public class AppOpenLoadCallback extends b.f.b.b.a.b0.b_2 {

    @Override
    public void a(b.f.b.b.a.m_2 loadAdError) {
        Log.i("=== LoadAdError", loadAdError.b_4);

        b.f.b.b.c.i0.i_2.a_5 = null;
    }

    @Override
    public void b(Object appOpenAd) {
        // The cast expects the loaded object to be a b.f.b.b.a.b0.a.
        b.f.b.b.c.i0.i_2.a_5 = (b.f.b.b.a.b0.a) appOpenAd;
        Log.i("===", "onAdLoaded");
    }
}
