package app.stats;

import java.util.concurrent.ExecutorService;

import runtime.ListenerNotifier;

import statdata.TeamStatListener;

import teamresults.TeamStatResult;

import tokens.TokenSource;

/**
 * Forwards team updates to the change listener on its executor.
 */
public final class TeamStatsListener implements TeamStatListener {

    public final ExecutorService executor;

    public final TokenSource.ChangeListener callback;

    @Override
    public final void onUpdate(TeamStatResult teamData) {
        executor.execute(new ListenerNotifier(callback, teamData));
    }

    public TeamStatsListener(ExecutorService executor, TokenSource.ChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
