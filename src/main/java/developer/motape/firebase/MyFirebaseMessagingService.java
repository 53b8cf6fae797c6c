/*
 * Turns each incoming push message into a local notification that opens SplashActivity. The data
 * keys notificationType and redirect_app_package_name are copied into fields and then into the
 * intent's extras. The title and body come from the message's notification part when present, and
 * otherwise from the app name and a fixed text. The channel id is the app name, and on Android 8
 * and later the channel is created before each post.
 */
package developer.motape.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import dailybeautycare.skincare.beautycare.R;

import androidx.core.app.NotificationCompat;

import developer.motape.SplashActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String notificationType;
    public String redirectPackageName;

    @Override
    public void onNewToken(String token)
    {
    }



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        notificationType = null;
        redirectPackageName = null;
        // Only the two named keys are read; any other data entries are skipped.
        for (Map.Entry<String,String>entry:remoteMessage.getData().entrySet()){
            String key=entry.getKey();
            String value= entry.getValue();

            if(key.equals("notificationType")){ notificationType=value; }
            // If the key is absent, redirectPackageName stays null: both fields are cleared above,
            // so an earlier message's values are not passed on.
            if(key.equals("redirect_app_package_name")){
                redirectPackageName=value;
            }
        }

        String title = getString(R.string.app_name);
        // This literal is shown as it stands; it is not looked up as a string resource.
        String body = "firebase_notification_default_body";
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getTitle() != null) {
                title = remoteMessage.getNotification().getTitle();
            }
            if (remoteMessage.getNotification().getBody() != null) {
                body = remoteMessage.getNotification().getBody();

            }

        }

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("notificationType", notificationType);
        intent.putExtra("redirect_app_package_name", redirectPackageName);
        // NEW_TASK is required to start an activity from a service; with CLEAR_TASK, the app's
        // existing task is dropped, so the splash screen starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this intent be sent only once.
        // FLAG_UPDATE_CURRENT puts this message's extras in the pending intent, which is otherwise
        // reused with an earlier message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Must match the id of the NotificationChannel created below, since the builder posts to
        // that channel.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // small icon, title, body, auto-cancel, sound and tap intent
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(dailybeautycare.skincare.beautycare.R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since Android Oreo a notification channel needs to be created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so doing this
            // on every message is fine.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
