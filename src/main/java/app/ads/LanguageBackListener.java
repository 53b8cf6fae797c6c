/*
 * Click listener that forwards a tap on its view to the language selection activity's
 * onBackPressed, so the view acts like the system back button.
 */
package app.ads;

import android.view.View;

import developer.motape.LanguageSelectionActivity;

public class LanguageBackListener implements View.OnClickListener {
    public final LanguageSelectionActivity activity;

    public LanguageBackListener(LanguageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
