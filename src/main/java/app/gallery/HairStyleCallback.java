package app.gallery;

import android.util.Log;
import android.view.View;

import b.f.e.r;

import developer.motape.HairStyle.HairStyleActivity;

import p.c0;

public class HairStyleCallback implements p.f_2<r> {
    public final HairStyleActivity activity;

    public HairStyleCallback(HairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<r> call, c0<r> response) {
        try {
            Log.d("===" + "onResponse", response.toString() + ": ");
            // Parse errors are caught and printed only; the finally block hides the spinner either
            // way.
            this.activity.parseHairStyles(response.b.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(p.d_2<r> call, Throwable t) {
        // On request failure the spinner is hidden too, so it does not stay on screen.
        t.printStackTrace();
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
