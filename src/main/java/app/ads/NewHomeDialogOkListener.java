/*
 * Click listener for the dialog's confirm button. It dismisses the dialog first and then asks the
 * home activity to send a feedback email.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import developer.motape.NewHomeActivity;

public class NewHomeDialogOkListener implements View.OnClickListener {
    public final NewHomeActivity activity;
    public final Dialog dialog;

    public NewHomeDialogOkListener(NewHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.sendFeedbackEmail(activity);
    }
}
