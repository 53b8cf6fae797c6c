/*
 * Click listener that only dismisses the dialog it was built with; the home activity is left as it
 * is.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import developer.motape.NewHomeActivity;

public class NewHomeDialogDismissListener implements View.OnClickListener {
    public final NewHomeActivity activity;
    public final Dialog dialog;

    public NewHomeDialogDismissListener(NewHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
