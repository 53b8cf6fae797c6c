package app.welritec;

import android.util.Log;

import b.f.e.r;

import developer.motape.welritec.WelritecActivity;

import p.c0;

public class WelritecCallback implements p.f_2<r> {

    public final WelritecActivity activity;

    public WelritecCallback(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<r> call, c0<r> response) {
        // A parse exception is printed and swallowed, and finally hides the progress either way.
        try {
            Log.d("===onResponse", response.toString() + ": ");
            activity.parseResponse(response.b.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.hideProgress();
        }
    }

    @Override
    public void b(p.d_2<r> call, Throwable t) {
        t.printStackTrace();
        // The failure path also hides progress, so the spinner never stays up.
        activity.hideProgress();
    }
}
