package app.ads;

import b.f.b.b.k.c_2;

import developer.motape.SplashActivity;

/**
 * Holds the splash activity. On completion it only calls j() on the task.
 */
public class SplashTokenListener implements c_2<String> {
    public final SplashActivity activity;

    public SplashTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.b.k.h_2<String> task) {
        task.j();
    }
}
