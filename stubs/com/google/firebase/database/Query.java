// Stand-in for Firebase Realtime Database (not served here): a path that listeners and reads are attached to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Completes at once from a local read, unlike Firebase, whose get() waits on server or cache.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(FirebaseDatabase.keyOf(path), database.read(path)));
    }
}
