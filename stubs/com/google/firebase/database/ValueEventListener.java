// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database): not
// served. Gets the data at a reference, or the error that kept it from being read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
