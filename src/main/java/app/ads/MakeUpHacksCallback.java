package app.ads;

import android.util.Log;

import developer.motape.MakeUpHacksActivity;

public class MakeUpHacksCallback implements p.f_2<b.f.e.r> {
    public final MakeUpHacksActivity activity;

    public MakeUpHacksCallback(MakeUpHacksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<b.f.e.r> call, p.c0<b.f.e.r> response) {
        try {
            String trimString;
            Log.d("===onResponse", response.toString() + ": ");
            trimString = response.b.toString();
            activity.parseMakeupHacks(trimString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.hideProgress();
        }
    }

    @Override
    public void b(p.d_2<b.f.e.r> call, Throwable t) {
        // A failed call also hides progress. No retry is made.
        t.printStackTrace();
        activity.hideProgress();
    }
}
