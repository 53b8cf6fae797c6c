// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): not
// served. A listener gets one read of the data at the path: fetched as <base>/<path>.json on a
// background thread, parsed, and handed over on the main looper. Later changes are not followed.
package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), read());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(snapshot);
                        }
                    });
                } catch (IOException | JSONException e) {
                    final DatabaseError error = new DatabaseError(e.getMessage());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(error);
                        }
                    });
                }
            }
        }).start();
        return listener;
    }

    private Object read() throws IOException, JSONException {
        if (database.baseUrl == null) {
            throw new IOException("Can't determine Firebase Database URL: no FirebaseApp with a database URL or project id");
        }
        URL url = new URL(database.baseUrl.replaceAll("/+$", "") + "/" + Uri.encode(path, "/") + ".json");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
            }
        } finally {
            connection.disconnect();
        }
    }
}
