// Stand-in for Firebase Realtime Database (not served here): a writable path of the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /**
     * No key check here: Firebase throws DatabaseException for keys with '.', '#', '$', '[' or
     * ']', which this stub stores as given.
     */
    public DatabaseReference child(String pathString) {
        String clean = pathString.replaceAll("^/+|/+$", "");
        if (clean.isEmpty()) {
            return this;
        }
        return new DatabaseReference(database, path.isEmpty() ? clean : path + "/" + clean);
    }

    public String getKey() {
        return FirebaseDatabase.keyOf(path);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "");
    }

    /** A child with a new key: 8 characters of the time, then 12 that only grow within one millisecond. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now != lastPushTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    /**
     * The tree changes at once and the task comes back already complete; Firebase's task completes
     * only after the server takes the write.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
