/*
 * Broadcast receiver that posts one fixed-text notification on each delivery; tapping it opens
 * SplashActivity. On Android 8.0 and later it first registers a high-importance channel and then
 * builds the notification against that channel ID. It sets up no further alarm itself.
 */
package developer.motape.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import developer.motape.R;
import developer.motape.SplashActivity;

public class AlarmReceiverThird extends BroadcastReceiver {
    private static final String CHANNEL_ID = "alarm_channel5656";
    /**
     * Fixed notification ID, so a new delivery replaces an earlier notification that is still
     * showing instead of stacking.
     */
    private int id = 14822;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("====AlarmREceiverThird:onReceived");
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required from API 26 on; creating one that already exists keeps the user's
        // settings for it, so repeating this on every delivery does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 444 with FLAG_UPDATE_CURRENT reuses one PendingIntent across deliveries;
        // from API 31 an explicit mutability flag such as FLAG_IMMUTABLE is required.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 444, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(context.getResources().getString(R.string.beauty_tips_context))
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(contentIntent)
                .setSound(sound)
                .setChannelId(CHANNEL_ID);

        notificationManager.notify(id, builder.build());
    }
}
