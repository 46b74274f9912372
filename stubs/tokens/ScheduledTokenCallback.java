// Stand-in for the Realtime Database's token callback (not served here): hands a token to the
// connection's listener on its executor.
package tokens;

import connection.ConnectionManager;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTokenCallback implements TokenSource.TokenCallback {
    public final ScheduledExecutorService executor;
    public final ConnectionManager.Listener listener;

    public ScheduledTokenCallback(ScheduledExecutorService executor, ConnectionManager.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliverToken(String token) {
        executor.execute(new CompletionRunnable(listener, token, 0));
    }
}
