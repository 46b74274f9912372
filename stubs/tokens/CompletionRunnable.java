// Stand-in for the Realtime Database's token callback runnable (not served here): kind 0 hands the
// listener a token, kind 1 an error.
package tokens;

import connection.ConnectionManager;

public final class CompletionRunnable implements Runnable {
    private final ConnectionManager.Listener listener;
    private final String value;
    private final int kind;

    public CompletionRunnable(ConnectionManager.Listener listener, String value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            listener.onError(value);
        } else {
            listener.onSuccess(value);
        }
    }
}
