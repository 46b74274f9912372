// Stand-in for Firebase Realtime Database (not served here): registers the database component; the
// component of this stand-in is its one in-process database.
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;

public class DatabaseRegistrar {
    public static FirebaseDatabase createDatabaseComponent(ComponentContainer container) {
        return FirebaseDatabase.getInstance();
    }
}
