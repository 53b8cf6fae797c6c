package app.ads2;

import android.app.Activity;
import android.util.Log;

import developer.motape.NewHomeActivity;

/**
 * Reports both dismissal and failure to show as an ad close, so the caller continues either way.
 */
public class FullScreenAdCallback extends b.f.b.b.a.l_2 {
    public final Activity activity;
    public final AdDismissListener listener;

    public FullScreenAdCallback(Activity activity, AdDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        b.f.b.b.c.i0.i_2.c0(activity);

        // The listener must be a NewHomeActivity.AdDismissHandler. Any other implementation fails
        // this cast with ClassCastException.
        if (listener != null) {
            ((NewHomeActivity.AdDismissHandler) listener).onAdClosed();
        }
    }

    @Override
    public void b(b.f.b.b.a.a adError) {
        // Called when fullscreen content failed to show.
        b.f.b.b.c.i0.i_2.c0(activity);

        if (listener != null) {
            ((NewHomeActivity.AdDismissHandler) listener).onAdClosed();
        }
        Log.d("TAG", "The ad failed to show.");

    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        b.f.b.b.c.i0.i_2.a_5 = null;
        Log.d("TAG", "The ad was shown.");
    }
}
