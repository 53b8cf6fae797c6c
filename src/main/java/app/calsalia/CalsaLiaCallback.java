package app.calsalia;

import android.util.Log;

import b.f.e.r;

import developer.motape.calsaLia.CalsaLiaActivity;

import p.c0;
import p.f_2;

/**
 * Handles the salon list response and hands its text to the activity for parsing.
 */
public class CalsaLiaCallback implements f_2<r> {

    public final CalsaLiaActivity activity;

    public CalsaLiaCallback(CalsaLiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<r> call, c0<r> response) {
        // A parse exception is printed and swallowed, and finally hides the progress either way.
        try {
            Log.d("===onResponse", response.toString() + ": ");
            activity.parseSalonList(response.b.toString());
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
