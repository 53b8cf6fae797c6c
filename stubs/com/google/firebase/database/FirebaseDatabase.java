// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): not
// served. Reads go over the database's REST form: the base URL is the system property
// content.host when set, else the default FirebaseApp's database URL, else the default one made
// from its project id.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public class FirebaseDatabase {
    // Null when no URL can be found; reads then fail.
    final String baseUrl;

    private FirebaseDatabase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static FirebaseDatabase getInstance() {
        String host = System.getProperty("content.host");
        if (host != null) {
            return new FirebaseDatabase(host);
        }
        try {
            FirebaseOptions options = FirebaseApp.getInstance().getOptions();
            if (options.getDatabaseUrl() != null) {
                return new FirebaseDatabase(options.getDatabaseUrl());
            }
            if (options.getProjectId() != null) {
                return new FirebaseDatabase("https://" + options.getProjectId() + "-default-rtdb.firebaseio.com");
            }
        } catch (IllegalStateException noDefaultApp) {
            // FirebaseApp was not initialized.
        }
        return new FirebaseDatabase(null);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
