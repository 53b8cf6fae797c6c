/*
 * Time picker callback for the notification screen. It turns the picked 24-hour time into a
 * 12-hour label with AM or PM, shows it in the reminder text and switches the reminder on. It
 * stores the display strings and the raw values on the activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.NotificationActivity;

public class NotificationTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NotificationActivity activity;

    public NotificationTimeListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        String am_pm;
        // Hours 12 to 23 are PM and 0 to 11 are AM, so noon reads PM.
        if (hourOfDay > 11) {
            am_pm = "PM";
        } else {
            am_pm = "AM";
        }
        int displayHour;
        // Example: 15 gives 3, 0 gives 12 for midnight shown as 12 AM, and 12 stays 12 for noon.
        if (hourOfDay > 12) {
            displayHour = hourOfDay - 12;
        } else if (hourOfDay == 0) {
            displayHour = hourOfDay + 12;
        } else {
            displayHour = hourOfDay;
        }
        String minute_text;
        // Pads to two digits, so 7 becomes "07"; 10 to 59 pass through unchanged.
        if (minute < 10) {
            minute_text = "0" + minute;
        } else {
            minute_text = String.valueOf(minute);
        }

        activity.tv_setReminderTime.setText(activity.getResources().getString(R.string.string_daily_time, displayHour + ":" + minute_text + " " + am_pm));
        // timeHour and timeMinute keep the display strings, while selectHour and selectMinute keep
        // the 24-hour values. Example: 0:05 stores "12", "05", "AM", 0 and 5.
        activity.timeHour = String.valueOf(displayHour);
        activity.timeMinute = minute_text;
        activity.saveAmPm = am_pm;
        // Choosing a time checks the reminder switch as well.
        activity.switchRemindMe.setChecked(true);
        activity.selectHour = hourOfDay;
        activity.selectMinute = minute;

    }
}
