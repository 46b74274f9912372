/*
 * Relays Firebase Auth ID token changes to a token-source change listener; ClientReadyListener
 * subscribes it to the Auth provider.
 */
package app.stats;

import java.util.concurrent.ExecutorService;

import runtime.ListenerNotifier;

import com.google.firebase.auth.internal.IdTokenListener;

import com.google.firebase.internal.InternalTokenResult;

import tokens.TokenSource;

/**
 * Forwards ID token changes to the change listener on its executor.
 */
public final class TeamStatsListener implements IdTokenListener {

    public final ExecutorService executor;

    public final TokenSource.ChangeListener callback;

    @Override
    public final void onIdTokenChanged(InternalTokenResult tokenResult) {
        // A new ListenerNotifier is created for every change, pairing the listener with that
        // change's token result.
        executor.execute(new ListenerNotifier(callback, tokenResult));
    }

    public TeamStatsListener(ExecutorService executor, TokenSource.ChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
