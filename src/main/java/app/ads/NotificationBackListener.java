/*
 * Click listener that forwards a tap on its view to the notification activity's onBackPressed, so
 * the view acts like the system back button.
 */
package app.ads;

import android.view.View;

import developer.motape.NotificationActivity;

public class NotificationBackListener implements View.OnClickListener {
    public final NotificationActivity activity;

    public NotificationBackListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
