/*
 * Pauses the connection when the app moves to the background and resumes it on return to the
 * foreground, using the same reason string for both.
 */
package app.stats;

import connection.Connection;
import connection.ManagedConnection;

public class ForegroundListener implements com.google.firebase.FirebaseApp.BackgroundStateChangeListener {

    public final Connection connection;

    public ForegroundListener(StatsPlatform platform, Connection connection) {
        this.connection = connection;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        if (background) {
            ((ManagedConnection) connection).pause("app_in_background");
        } else {
            ((ManagedConnection) connection).resume("app_in_background");
        }
    }
}
