package app.ads;

import developer.motape.NewHomeActivity;

public class NewHomeFinishListener implements b.c.a.d_2 {
    public final NewHomeActivity activity;

    public NewHomeFinishListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the home activity when invoked.
     */
    @Override
    public void a() {
        activity.finish();
    }
}
