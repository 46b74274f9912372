/*
 * Keeps the App Check provider in an atomic reference once the deferred resolves, and answers
 * token requests from it. Until then, every request gets a null token at once.
 */
package app.stats;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;

import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;

import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

/**
 * Token source backed by a lazily provided App Check token provider.
 */
public class PlayerStatsSource implements TokenSource {
    public final Deferred<InternalAppCheckTokenProvider> source;
    public final AtomicReference<InternalAppCheckTokenProvider> latestValue;

    public PlayerStatsSource(Deferred<InternalAppCheckTokenProvider> source) {
        this.source = source;
        this.latestValue = new AtomicReference<InternalAppCheckTokenProvider>();
        source.whenAvailable(new UiCallback(this));
    }

    @Override
    public void getToken(boolean forceRefresh, TokenSource.TokenCallback callback) {
        InternalAppCheckTokenProvider client = this.latestValue.get();
        if (client != null) {
            // Success goes to TaskCallback kind 0, which delivers the result's token. Failure goes
            // to kind 1, which reports the exception message on the callback's executor instead of
            // a token.
            client.getToken(forceRefresh).addOnSuccessListener(new TaskCallback(callback, 0)).addOnFailureListener(new TaskCallback(callback, 1));
        } else {
            ((ScheduledTokenCallback) callback).deliverToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executorService, TokenSource.ChangeListener listener) {
        // Each call registers another listener with the deferred, and that listener subscribes
        // once the provider is ready.
        source.whenAvailable(new ClientReadyListener(executorService, listener, 0));
    }
}
