package app.stats;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import lazy.LazyValue;

import playerdata.PlayerStatClient;

import runtime.LazyValueHolder;

import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

/**
 * Token source backed by a lazily provided player stat client.
 */
public class PlayerStatsSource implements TokenSource {
    public final LazyValue<PlayerStatClient> source;
    public final AtomicReference<PlayerStatClient> latestValue;

    public PlayerStatsSource(LazyValue<PlayerStatClient> source) {
        this.source = source;
        this.latestValue = new AtomicReference<PlayerStatClient>();
        UiCallback callback = new UiCallback(this);
        ((LazyValueHolder) source).addReadyHandler(callback);
    }

    @Override
    public void getToken(boolean flag, TokenSource.TokenCallback completion) {
        PlayerStatClient client = this.latestValue.get();
        // No client yet means no token: null is delivered rather than waiting.
        if (client != null) {
            // Kinds 0 and 1 select the player success and failure handling in TaskCallback.
            client.fetch(flag).addOnSuccessListener(new TaskCallback(completion, 0)).addOnFailureListener(new TaskCallback(completion, 1));
        } else {
            ((ScheduledTokenCallback) completion).deliverToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executorService, TokenSource.ChangeListener listener) {
        LazyValue<PlayerStatClient> source = this.source;
        ClientReadyListener teamListener = new ClientReadyListener(executorService, listener, 0);
        ((LazyValueHolder) source).addReadyHandler(teamListener);
    }
}
