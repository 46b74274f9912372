package app.stats;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import lazy.LazyValue;

import runtime.LazyValueHolder;

import statdata.TeamStatClient;

import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

/**
 * Token source backed by a lazily provided team stat client; it mirrors PlayerStatsSource.
 */
public class TeamStatsSource implements TokenSource {
    public final LazyValue<TeamStatClient> source;
    public final AtomicReference<TeamStatClient> latestValue;

    public TeamStatsSource(LazyValue<TeamStatClient> source) {
        this.source = source;
        latestValue = new AtomicReference<TeamStatClient>();
        UiCallback uiCallback = new UiCallback(this);
        ((LazyValueHolder) source).addReadyHandler(uiCallback);
    }

    @Override
    public void getToken(boolean flag, TokenSource.TokenCallback completion) {
        TeamStatClient client = this.latestValue.get();
        if (client != null) {
            // Kinds 2 and 3 select the default success and failure handling in TaskCallback.
            client.fetch(flag).addOnSuccessListener(new TaskCallback(completion, 2)).addOnFailureListener(new TaskCallback(completion, 3));
        } else {
            ((ScheduledTokenCallback) completion).deliverToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executorService, TokenSource.ChangeListener listener) {
        LazyValue<TeamStatClient> source = this.source;
        ClientReadyListener teamListener = new ClientReadyListener(executorService, listener, 1);
        ((LazyValueHolder) source).addReadyHandler(teamListener);
    }
}
