package app.ads;

import developer.motape.NewHomeActivity;

/**
 * Callback whose a() has no effect when invoked.
 */
public class NewHomeAdListener implements b.c.a.d_2 {
    public final NewHomeActivity activity;

    public NewHomeAdListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
