// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): not served.
// Reads a message's data and notification from the bundle it came in.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The String entries of the bundle, less the keys the messaging system adds itself.
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> dataMap = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    dataMap.put(key, (String) value);
                }
            }
            data = dataMap;
        }
        return data;
    }

    // Null when the message carries neither a notification title nor a body.
    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
