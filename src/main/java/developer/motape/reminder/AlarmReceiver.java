/*
 * Posts one reminder notification when its broadcast arrives, unless the user has turned reminders
 * off. On Android 8 and later the channel is created before the builder refers to it. Tapping the
 * notification opens the splash screen. The fixed notificationId means a new alarm replaces any
 * reminder still showing instead of adding another.
 */
package developer.motape.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import dailybeautycare.skincare.beautycare.R;

import androidx.core.app.NotificationCompat;

import developer.motape.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    public int notificationId = 1541;

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.println("====AlarmReceiver:onReceived");
        long when = System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ONE_ID = "alarm_channel_beauty_care";
        // Creating a channel with an existing id adds no new channel, so this repeats on each
        // alarm without piling up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_NAME = context.getResources().getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Intent gotoActivity = new Intent(context, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing splash instance. The fixed request code
        // with FLAG_UPDATE_CURRENT makes each alarm reuse and refresh one PendingIntent.
        gotoActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 444,
                gotoActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID);
        builder.setSmallIcon(dailybeautycare.skincare.beautycare.R.mipmap.ic_launcher);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setContentText(context.getResources().getString(dailybeautycare.skincare.beautycare.R.string.beauty_tips_context));

        builder.setAutoCancel(true);
        builder.setWhen(when);
        builder.setContentIntent(contentIntent);
        builder.setSound(defaultSound);
        // Before Android 8 the channel id is ignored and the sound set above applies. From Android
        // 8 on, the channel's own settings decide the sound.
        builder.setChannelId(CHANNEL_ONE_ID);


        SharedPreferences prefs = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        // Reads the switch from the same preferences file that holds the language index, and
        // reminders are on when nothing was saved. The notification is built either way but only
        // posted when the switch is on.
        Boolean notification_visibility = prefs.getBoolean("OnOrOff", true);

        if (notification_visibility) {
            mNotificationManager.notify(notificationId, builder.build());

        }
    }
}
