package app.stats;

import app.component.ComponentData;

import java.util.concurrent.ExecutorService;

import playerdata.PlayerStatListener;

import runtime.ListenerNotifier;

import tokens.TokenSource;

/**
 * Forwards player updates to the change listener on its executor, off the caller's thread.
 */
public final class ExecutorResultListener implements PlayerStatListener {

    public final ExecutorService executor;

    public final TokenSource.ChangeListener callback;

    @Override
    public final void onUpdate(ComponentData playerData) {
        executor.execute(new ListenerNotifier(callback, playerData));
    }

    public ExecutorResultListener(ExecutorService executor, TokenSource.ChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
