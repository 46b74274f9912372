package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowserSessionStore {
    public static final BrowserSessionStore instance = new BrowserSessionStore();

    /**
     * Removes every entry from the given preferences.
     *
     * @param sharedPreferences The preferences to clean up.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        // Removals are staged on one editor and committed together, so the key set stays unchanged
        // while iterating.
        SharedPreferences.Editor edit = sharedPreferences.edit();

        for (String s : sharedPreferences.getAll().keySet()) {
            edit.remove(s);
        }

        // apply writes asynchronously; an empty store still ends up empty.
        edit.apply();
    }

    public static final SharedPreferences getSessionStore(Context context, String appName) {
        // Each appName gets its own preferences file, private to the app.
        String format = String.format(
                "com.google.firebase.auth.internal.browserSignInSessionStore.%s", appName);
        return context.getSharedPreferences(format, Context.MODE_PRIVATE);
    }
}
