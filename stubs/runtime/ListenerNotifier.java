// Stand-in for the Realtime Database token providers' change lambda (not served here): tells a token
// change listener the new token.
package runtime;

import app.component.ComponentData;

import com.google.firebase.internal.InternalTokenResult;

import tokens.TokenSource;

public final class ListenerNotifier implements Runnable {
    private final TokenSource.ChangeListener listener;
    private final String token;

    public ListenerNotifier(TokenSource.ChangeListener listener, ComponentData result) {
        this.listener = listener;
        this.token = result.getToken();
    }

    public ListenerNotifier(TokenSource.ChangeListener listener, InternalTokenResult result) {
        this.listener = listener;
        this.token = result.getToken();
    }

    @Override
    public void run() {
        listener.onTokenChange(token);
    }
}
