/*
 * Posts a daily tip notification and then sets itself up again for the next occurrence of the
 * stored time. Each broadcast creates the channel on Android 8.0 and later and takes the text from
 * the DailyTipsBean returned by Utils.tipsOfTheDay. It notifies under a fixed ID, then picks today
 * or tomorrow at the hour and minute held in AppPreferences. Finally it sets a one-shot RTC_WAKEUP
 * alarm aimed at this same receiver, so the chain goes on only while each delivery runs to the
 * end.
 */
package developer.motape.reminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import developer.motape.NotificationSplashActivity;
import developer.motape.R;
import developer.motape.bean.DailyTipsBean;
import developer.motape.utils.AppPreferences;
import developer.motape.utils.Utils;

import java.util.Calendar;

public class DailyNotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    /**
     * Fixed notification ID, so each day's tip replaces the previous one if that one is still
     * showing.
     */
    int MID = 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("==date change", "onReceive");
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(mChannel);
        }

        Intent notificationIntent = new Intent(context, NotificationSplashActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 333 here belongs to an activity PendingIntent, so it does not clash with
        // the broadcast PendingIntent below that also uses 333.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 333, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        DailyTipsBean dailyTipsBean = Utils.tipsOfTheDay(context);
        long when = System.currentTimeMillis();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Beauty care")
                .setContentText(dailyTipsBean.name)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(when)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setChannelId(CHANNEL_ID);

        mNotifyManager.notify(MID, mBuilder.build());

        Calendar calendar = Calendar.getInstance();
        AppPreferences timePreferences = new AppPreferences(context);
        // The stored hour and minute must parse as integers, or parseInt throws and no next alarm
        // is set. Example with 08:30 stored: at 09:10 the hour is past 8, so the date moves to
        // tomorrow; at 08:10 neither test holds, so the alarm stays at 08:30 today.
        int hour_t = Integer.parseInt(timePreferences.gettimeHour()), min_t = Integer.parseInt(timePreferences.gettimeMinute());
        // From the stored time on, the next alarm is tomorrow. Before the stored time the date stays
        // today.
        if ((calendar.get(Calendar.HOUR_OF_DAY) >= hour_t && calendar.get(Calendar.MINUTE) >= min_t) || calendar.get(Calendar.HOUR_OF_DAY) > hour_t) {

            // On day 365 of a year not divisible by 4, or on day 366 of one that is, the date
            // becomes day 1 of the next year; on any other day DAY_OF_YEAR simply goes up by one.
            if (calendar.get(Calendar.DAY_OF_YEAR) == 365 && calendar.get(Calendar.YEAR) % 4 != 0) {
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            } else if (calendar.get(Calendar.DAY_OF_YEAR) == 366 && calendar.get(Calendar.YEAR) % 4 == 0) {
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            } else {
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
            }
        }

        // Only hour and minute are replaced on the chosen date; seconds and milliseconds keep the
        // values of the current time.
        AppPreferences appPreferences = new AppPreferences(context);
        String hour = appPreferences.gettimeHour();
        String min = appPreferences.gettimeMinute();

        int hour_i = Integer.parseInt(hour);
        int min_i = Integer.parseInt(min);

        calendar.set(Calendar.HOUR_OF_DAY, hour_i);
        calendar.set(Calendar.MINUTE, min_i);
        Intent background = new Intent(context, DailyNotificationReceiver.class);
        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each time,
        // so this alarm replaces any pending one for it instead of adding a second.
        PendingIntent morning = PendingIntent.getBroadcast(context, 333, background, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), morning);
    }
}
