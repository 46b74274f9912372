/*
 * Waits for a lazily provided token provider, then subscribes a change listener to it. The
 * listener is wrapped so that each change notification is handed to the given executor.
 */
package app.stats;

import java.util.concurrent.ExecutorService;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;

import com.google.firebase.auth.internal.InternalAuthProvider;

import tokens.TokenSource;

/**
 * Subscribes a change listener once the lazy provider is ready; kind 0 is the App Check provider,
 * anything else the Auth provider.
 */
public final class ClientReadyListener implements Deferred.DeferredHandler {

    public final int kind;

    public final ExecutorService executor;

    public final TokenSource.ChangeListener callback;

    @Override
    public final void handle(Provider provider) {
        // The provider is cast by kind, so a kind that does not match the deferred provider's real
        // type throws ClassCastException; PlayerStatsSource passes 0 and TeamStatsSource passes 1.
        // Each call adds a new listener, and none is removed here.
        switch (kind) {
            case 0:
                InternalAppCheckTokenProvider appCheckProvider = (InternalAppCheckTokenProvider) provider.get();
                appCheckProvider.addAppCheckTokenListener(new ExecutorResultListener(executor, callback));
                break;
            default:
                InternalAuthProvider authProvider = (InternalAuthProvider) provider.get();
                authProvider.addIdTokenListener(new TeamStatsListener(executor, callback));
                break;
        }
    }

    public ClientReadyListener(ExecutorService executor, TokenSource.ChangeListener callback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
    }
}
