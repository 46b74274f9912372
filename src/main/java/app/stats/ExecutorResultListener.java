package app.stats;

import app.component.ComponentData;

import java.util.concurrent.ExecutorService;

import com.google.firebase.appcheck.interop.AppCheckTokenListener;

import runtime.ListenerNotifier;

import tokens.TokenSource;

/**
 * Forwards App Check token changes to the change listener on its executor, off the caller's thread.
 */
public final class ExecutorResultListener implements AppCheckTokenListener {

    public final ExecutorService executor;

    public final TokenSource.ChangeListener callback;

    @Override
    public final void onAppCheckTokenChanged(ComponentData tokenResult) {
        executor.execute(new ListenerNotifier(callback, tokenResult));
    }

    public ExecutorResultListener(ExecutorService executor, TokenSource.ChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
