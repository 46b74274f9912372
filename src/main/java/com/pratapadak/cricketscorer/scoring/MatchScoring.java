/*
 * Opens the match screens for the match that appData marks as current, loading it into one
 * MatchViewModel that six tab fragments share. onCreate fills the model with the players, current
 * innings, sorted teams, team headers, over limit, match info and toss winner before it builds any
 * tab, so the first fragment shown finds that state ready. Each tab selection replaces the
 * fragment in matchContainer with a new instance for that position. A status above zero opens the
 * Score tab; otherwise the Match tab opens.
 */
package com.pratapadak.cricketscorer.scoring;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.pratapadak.cricketscorer.R;

import app.match.CommentaryFragment;
import app.match.EditInningsFragment;
import app.match.MatchFragment;
import app.match.MatchSummaryFragment;
import app.match.MatchViewModel;
import app.match.ScorecardFragment;
import app.match.TossFragment;
import cricket.stats.Match;

/**
 * The match screens as tabs (edit match, toss, scoring, scorecard, commentary, summary) sharing one
 * MatchViewModel, filled here with the current group's current match (SharedPreferences "appData").
 */
public class MatchScoring extends AppCompatActivity {
    /**
     * The order must match the screens array in show, which is indexed by tab position.
     */
    private static final String[] TABS = {"Match", "Toss", "Score", "Scorecard", "Commentary", "Summary"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_scoring);

        SharedPreferences appData = getSharedPreferences("appData", MODE_PRIVATE);
        String groupId = appData.getString("currentGroupId", "");
        // The model is scoped to this activity, so it outlives a rotation. onCreate still runs
        // again and replaces the match with a fresh load from storage each time.
        MatchViewModel model = new ViewModelProvider(this).get(MatchViewModel.class);
        model.groupId = groupId;
        model.match = new Match(groupId, appData.getString("currentMatchId", ""), this);
        model.loadPlayers();
        // Takes the innings of the status as the current one before anything saves the match.
        model.startInnings();
        model.sortTeamPlayers();
        model.teamAHeader.setValue(model.match.getTeamA().getName());
        model.teamBHeader.setValue(model.match.getTeamB().getName());
        model.ballsLeft.setValue(model.match.getSettings().getMaxOver());
        model.matchInfo.setValue(model.match.getMatchInfoText());
        model.updateTossWinner();
        // This is the same status test that picks the first tab below, so inningsStarted and the
        // opening screen always agree.
        model.inningsStarted = model.match.getStatus() > 0;

        TabLayout tabs = findViewById(R.id.tabLayoutMatch);
        for (String title : TABS) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // Before the toss the match is edited; afterwards it is scored.
        int first = model.match.getStatus() > 0 ? 2 : 0;
        // The tab is selected before the listener is attached, so this selection triggers no show
        // call. The first screen is shown explicitly at the end of onCreate.
        tabs.getTabAt(first).select();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After recreation the fragment manager restores the fragment that was already in
        // matchContainer. Calling show again would replace it with a new, empty instance.
        if (savedInstanceState == null) {
            show(first);
        }
    }

    /**
     * Builds all six fragments on every call but commits only the one at the given index.
     * Positions follow TABS, so position 2 ("Score") gives EditInningsFragment. An index outside
     * 0..5 throws ArrayIndexOutOfBoundsException.
     */
    private void show(int tab) {
        Fragment[] screens = {new MatchFragment(), new TossFragment(), new EditInningsFragment(),
                new ScorecardFragment(), new CommentaryFragment(), new MatchSummaryFragment()};
        getSupportFragmentManager().beginTransaction().replace(R.id.matchContainer, screens[tab]).commit();
    }
}
