/*
 * Lets the user pick a daily reminder time, shows it, and on confirm stores it in AppPreferences
 * and schedules alarms that broadcast to AlarmReceiverThird. onCreate loads the saved time into
 * the fields. The time picker callback rewrites those fields and turns the switch on. The OK
 * button runs setNotification. With the switch on and a time set, it schedules a daily repeating
 * alarm and then a one-shot alarm. With the switch off, it cancels the repeating alarm. The picker
 * callback and setNotification share state only through the instance fields.
 */
package developer.motape;

import app.ads.BaseActivity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import developer.motape.reminder.AlarmReceiverThird;
import developer.motape.utils.AppPreferences;
import developer.motape.utils.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Reminder settings screen. The picked time lives in two forms: timeHour, timeMinute and saveAmPm
 * hold the 12-hour text that is shown, while selectHour and selectMinute hold the 24-hour values
 * that are stored and used to schedule alarms.
 */
public class NotificationActivity extends BaseActivity {
    public String timeHour;
    public String timeMinute;
    public String saveAmPm;
    /**
     * -1 marks "no time chosen"; setNotification only schedules and closes the screen when both
     * values are at least 0.
     */
    public int selectHour = -1;
    public int selectMinute = -1;
    boolean switch_onoff;
    AppPreferences appPreferences;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    @BindView(R.id.switch_remindMe)
    public Switch switchRemindMe;
    @BindView(R.id.toolbarNotofication)
    Toolbar toolbarNotofication;
    @BindView(R.id.tv_setReminderTime)
    public TextView tv_setReminderTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Utils(this).setStatuBarBlack();
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setupUI();
        // Fetched after setupUI, and needed here: the switch-off branch of setNotification calls
        // alarmManager.cancel without fetching it again.
        this.alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    private void setupUI() {
        appPreferences = new AppPreferences(this);
        switch_onoff = appPreferences.getOnOrOff();
        timeHour = appPreferences.gettimeHour();
        timeMinute = appPreferences.gettimeMinute();
        saveAmPm = appPreferences.getAmPM();
        // Throws NumberFormatException if the stored hour or minute is not numeric.
        selectHour = Integer.parseInt(timeHour);
        selectMinute = Integer.parseInt(timeMinute);

        // Stored hours are 24-hour, so (h + 11) % 12 + 1 maps them to 1..12. For example, 0 gives
        // 12, 12 gives 12, and 13 gives 24 % 12 + 1 = 1.
        tv_setReminderTime.setText(getResources().getString(R.string.string_daily_time, ((selectHour + 11) % 12 + 1 + ":" + timeMinute + "" + saveAmPm)));
        switchRemindMe.setChecked(switch_onoff);

        toolbarNotofication.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * ButterKnife routes both views' clicks here, and the view id picks the action.
     */
    @OnClick({R.id.btnOk, R.id.ivAlarm})
    public void performClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                setNotification();
                System.out.println("===== btnOk");
                break;
            case R.id.ivAlarm:
                openNotificationTimePicker();
                break;
        }
    }

    private void openNotificationTimePicker() {
        // The dialog starts at the current clock time, not the saved reminder time; the last
        // argument false asks for a 12-hour picker.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(NotificationActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                String AM_PM;
                // Hour 12 counts as PM and hour 0 as AM.
                if (selectedHour > 11) {
                    AM_PM = "PM";
                } else {
                    AM_PM = "AM";
                }
                // 12-hour value for display; selectedHour stays in 24-hour form for scheduling
                int displayHour;
                // For example, 15 becomes 3, 0 becomes 12, and 12 stays 12.
                if (selectedHour > 12) {
                    displayHour = selectedHour - 12;
                } else if (selectedHour == 0) {
                    displayHour = selectedHour + 12;
                } else {
                    displayHour = selectedHour;
                }
                String minut;
                // Pads single-digit minutes, so 7 becomes "07".
                if (selectedMinute < 10)
                    minut = "0" + selectedMinute;
                else
                    minut = String.valueOf(selectedMinute);
                tv_setReminderTime.setText(getResources().getString(R.string.string_daily_time, (displayHour + ":" + minut + " " + AM_PM)));
                // timeHour now holds the 12-hour value, but setNotification stores selectHour
                // rather than timeHour in preferences.
                timeHour = String.valueOf(displayHour);
                timeMinute = minut;
                saveAmPm = AM_PM;
                // Turning the switch on means the next OK press schedules the new time instead of
                // cancelling.
                switchRemindMe.setChecked(true);

                selectHour = selectedHour;
                selectMinute = selectedMinute;

            }
        }, hour, minute, false);
        mTimePicker.show();
    }

    private void setNotification() {
        // Request code 0 with the same explicit intent yields a matching PendingIntent on every
        // call, so cancel below stops the repeating alarm set by an earlier call. The one-shot
        // alarm uses code 2222 and is not affected.
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, new Intent(NotificationActivity.this,
                AlarmReceiverThird.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (switchRemindMe.isChecked()) {
            if (selectHour >= 0 && selectMinute >= 0) {
                appPreferences.setOnOrOff(true);
                //getting the alarm manager
                alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                appPreferences.settimeHour(String.valueOf(selectHour));
                appPreferences.settimeMinute(timeMinute);
                appPreferences.setAmPM(saveAmPm);

                // Today's date with the picked hour and minute and zero seconds.
                Calendar mCurrentCalendar = Calendar.getInstance();
                mCurrentCalendar.set(Calendar.HOUR_OF_DAY, selectHour);
                mCurrentCalendar.set(Calendar.MINUTE, selectMinute);
                mCurrentCalendar.set(Calendar.SECOND, 0);

                // A time already past today moves to tomorrow. For example, at 21:00 a pick of
                // 08:30 gives tomorrow 08:30, while at 07:00 it stays today.
                if (mCurrentCalendar.getTime().compareTo(new Date()) < 0)
                    mCurrentCalendar.add(Calendar.DAY_OF_MONTH, 1);

                //setting the repeating alarm that will be fired every day
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, mCurrentCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            } else {
                Toast.makeText(NotificationActivity.this, "Please select notification time", Toast.LENGTH_LONG).show();
            }
        } else {
            appPreferences.setOnOrOff(false);
            // Only the code-0 repeating alarm is cancelled here.
            alarmManager.cancel(pendingIntent);
        }

        // The one-shot alarm and setOnOrOff(true) in setThirdNotification follow only with the
        // switch on, so a cancel stays. Without a time the screen stays open.
        if (selectHour != -1 && selectMinute != -1) {
            if (switchRemindMe.isChecked()) setThirdNotification();
            finish();
        }
    }

    private void setThirdNotification() {
        appPreferences.setOnOrOff(true);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        appPreferences.settimeHour(String.valueOf(selectHour));
        appPreferences.settimeMinute(timeMinute);
        appPreferences.setAmPM(saveAmPm);
        int HOUR = selectHour;
        int MINUTE = selectMinute;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // True when the picked time has been reached today, so the alarm goes to the next day. At
        // 10:45 a pick of 10:30 matches the first clause, and at 11:10 it matches the second. At
        // 10:10 neither matches, so today is kept.
        if ((calendar.get(Calendar.HOUR_OF_DAY) >= HOUR && calendar.get(Calendar.MINUTE) >= MINUTE) || calendar.get(Calendar.HOUR_OF_DAY) > HOUR) {
            // The day is advanced by hand. Day 365 of a year not divisible by 4, or day 366 of one
            // that is, goes to day 1 of the next year. Every other day gets DAY_OF_YEAR + 1; day
            // 365 of a leap year becomes 366.
            if (calendar.get(Calendar.DAY_OF_YEAR) == 365 && calendar.get(Calendar.YEAR) % 4 != 0) {
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            } else if (calendar.get(Calendar.DAY_OF_YEAR) == 366 && calendar.get(Calendar.YEAR) % 4 == 0) { // leap years
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            } else {
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
            }
        }
        // Hour and minute are set after the date is chosen. Seconds keep their current value,
        // unlike in setNotification.
        calendar.set(Calendar.HOUR_OF_DAY, HOUR);
        calendar.set(Calendar.MINUTE, MINUTE);
        Intent intent = new Intent(this, AlarmReceiverThird.class);
        // Request code 2222 keeps this one-shot alarm separate from the code-0 repeating alarm.
        // FLAG_UPDATE_CURRENT means a later call reuses this PendingIntent, and the new set call
        // replaces the earlier pending one-shot.
        PendingIntent pPendingIntent = PendingIntent.getBroadcast(this, 2222, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pPendingIntent);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Replaces the incoming override with the base context's configuration but keeps the
        // incoming uiMode.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
