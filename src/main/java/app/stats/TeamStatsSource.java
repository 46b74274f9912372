/*
 * Keeps the Auth provider in an atomic reference once the deferred resolves, and fetches access
 * tokens from it. Before that, each request is answered at once with a null token.
 */
package app.stats;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;

import com.google.firebase.auth.internal.InternalAuthProvider;

import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

/**
 * Token source backed by a lazily provided Firebase Auth provider; it mirrors PlayerStatsSource.
 */
public class TeamStatsSource implements TokenSource {
    public final Deferred<InternalAuthProvider> source;
    public final AtomicReference<InternalAuthProvider> latestValue;

    public TeamStatsSource(Deferred<InternalAuthProvider> source) {
        this.source = source;
        latestValue = new AtomicReference<InternalAuthProvider>();
        source.whenAvailable(new UiCallback(this));
    }

    @Override
    public void getToken(boolean forceRefresh, TokenSource.TokenCallback callback) {
        InternalAuthProvider client = this.latestValue.get();
        if (client != null) {
            // TaskCallback kind 2 delivers the payload's token. Kind 3 turns a missing signed-in
            // user or an unavailable Auth API into a null token, and reports other failures as
            // errors.
            client.getAccessToken(forceRefresh).addOnSuccessListener(new TaskCallback(callback, 2)).addOnFailureListener(new TaskCallback(callback, 3));
        } else {
            ((ScheduledTokenCallback) callback).deliverToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executorService, TokenSource.ChangeListener listener) {
        // Kind 1 makes ClientReadyListener subscribe an ID token listener.
        source.whenAvailable(new ClientReadyListener(executorService, listener, 1));
    }
}
