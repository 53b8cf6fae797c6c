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

import b.f.d.y.f0;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.karumi.dexter.R;

import d.f.a;
import d.i.e.o_2;

import developer.motape.SplashActivity;

import java.util.Map;

/**
 * Receives push messages and shows each one as a notification that opens SplashActivity with the
 * message's redirect data.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String notificationType;
    public String redirectPackageName;

    @Override
    public void h(String token)
    {
    }



    @Override
    public void f(f0 remoteMessage) {

        // Build the data map from the raw bundle when it has not been parsed yet
        if(remoteMessage.p==null){
            // The bundle is filtered into p only once. When p is already set, the existing map is
            // used unchanged.
            Bundle extras = remoteMessage.o;

            a<String, String> dataMap = new a<>();
            // Only String values are kept. Keys starting with "google." or "gcm." and the exact
            // keys "from", "message_type" and "collapse_key" are dropped. For example,
            // {"google.sent_time", "redirect_app_package_name"="x"} leaves just
            // redirect_app_package_name=x.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    if((!key.startsWith("google.")) && (!key.startsWith("gcm.")) && (!key.equals("from")) && (!key.equals("message_type")) && (!key.equals("collapse_key"))){
                        dataMap.put(key, strValue);
                    }
                }
            }
            remoteMessage.p=dataMap;
        }

        for (Map.Entry<String,String>entry:remoteMessage.p.entrySet()){
            String key=entry.getKey();
            String value= entry.getValue();

            notificationType=entry.getValue();
            // If the key is absent, redirectPackageName keeps the value from an earlier message,
            // because it is a field on the service.
            if(key.equals("redirect_app_package_name")){
                redirectPackageName=value;
            }
        }

        // These are fallbacks used when the message has no title or body.
        String title = getString(R.string.app_name);
        String body = "firebase_notification_default_body";
        if (remoteMessage.c() != null) {
            if (remoteMessage.c().a != null) {
                title = remoteMessage.c().a;
            }
            if (remoteMessage.c().b != null) {
                body = remoteMessage.c().b;

            }

        }

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("notificationType", notificationType);
        intent.putExtra("redirect_app_package_name", redirectPackageName);
        // CLEAR_TASK only has effect together with NEW_TASK. Tapping the notification discards the
        // app's existing task and starts again from the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // The channel id is the app name string, so the same id is used by the builder and by the
        // channel created below.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // small icon, title, body, auto-cancel, sound and tap intent
        o_2 notificationBuilder = new o_2(this, channelId);
        notificationBuilder.w.icon = dailybeautycare.skincare.beautycare.R.mipmap.ic_launcher;
        notificationBuilder.e(title);
        notificationBuilder.d(body);
        notificationBuilder.c(true);
        notificationBuilder.g(defaultSoundUri);
        notificationBuilder.g = pendingIntent;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since Android Oreo a notification channel needs to be created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every message is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id of 0 means each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.a());
    }
}
