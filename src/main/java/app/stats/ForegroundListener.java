package app.stats;

import connection.Connection;
import connection.ManagedConnection;

/**
 * Pauses the connection while the app is in background and resumes it in foreground.
 */
public class ForegroundListener implements com.google.firebase.FirebaseApp.BackgroundStateChangeListener {

    public final Connection dispatcher;

    public ForegroundListener(StatsPlatform firebaseApp, Connection dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onBackgroundStateChanged(boolean z) {
        if (z) {
            ManagedConnection managed = ((ManagedConnection) dispatcher);
            // The same reason string is used for pause and resume so they pair up.
            managed.pause("app_in_background");
        } else {
            ManagedConnection managed = ((ManagedConnection) dispatcher);
            managed.resume("app_in_background");
        }
    }
}
