package app.ads;

import developer.motape.NotificationSplashActivity;

public class NotificationSplashCallback implements p.f_2<b.f.e.r> {
    public final NotificationSplashActivity activity;

    public NotificationSplashCallback(NotificationSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<b.f.e.r> call, p.c0<b.f.e.r> response) {

        // response.b is turned into a string and passed to parseTips. Any exception is printed and
        // swallowed, so the activity is not told.
        try {
            String trimString = response.b.toString();
            activity.parseTips(trimString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(p.d_2<b.f.e.r> call, Throwable t) {
        t.printStackTrace();
    }
}
