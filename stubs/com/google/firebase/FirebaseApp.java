// Stand-in for Firebase core (not served here): the one default app of this process.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /**
     * This stub never throws, unlike FirebaseApp, which throws IllegalStateException when the
     * default app is not initialized.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public String getName() {
        return "[DEFAULT]";
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
