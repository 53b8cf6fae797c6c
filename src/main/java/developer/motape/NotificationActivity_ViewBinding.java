/*
 * Wires NotificationActivity's views. The constructor looks up a switch, a toolbar and a text view
 * in the given root view and stores them in the activity's fields. It also hooks both the OK
 * button and the alarm icon to the activity's performClick through debounced listeners. The
 * binding keeps those two clickable views so that unbind can later detach their listeners and
 * clear every field it set.
 */
package developer.motape;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  public View btnOkView;

  public View ivAlarmView;

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.switchRemindMe = Utils.findRequiredViewAsType(source, R.id.switch_remindMe, "field 'switchRemindMe'", Switch.class);
    target.toolbarNotofication = Utils.findRequiredViewAsType(source, R.id.toolbarNotofication, "field 'toolbarNotofication'", Toolbar.class);
    target.tv_setReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_setReminderTime, "field 'tv_setReminderTime'", TextView.class);
    // The description string names the member that needs this view, so a missing id reports which
    // binding failed. Both buttons call the same target method and pass it the view that was
    // tapped.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'performClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.performClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAlarm, "method 'performClick'");
    ivAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.performClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds target already null and throws, rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchRemindMe = null;
    target.toolbarNotofication = null;
    target.tv_setReminderTime = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivAlarmView.setOnClickListener(null);
    ivAlarmView = null;
  }
}
