/*
 * Shows one player's profile in three tabs. It loads the group and player ids into the shared
 * MatchViewModel before any tab is shown, and each tab selection swaps a new fragment into the
 * container.
 */
package com.pratapadak.cricketscorer.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.pratapadak.cricketscorer.R;

import app.match.MatchViewModel;
import app.player.PlayerBatStatFragment;
import app.player.PlayerBowlStatFragment;
import app.player.PlayerOverviewFragment;

/**
 * Profile of the current player of the current group: the overview, batting and bowling tabs. The
 * tabs read the player id from MatchViewModel.playerId and the group id from groupId.
 */
public class ActivityPlayerProfile extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);
        // The ViewModel is scoped to this activity, so fragments that request it from their
        // activity get this same instance.
        MatchViewModel viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        viewModel.groupId = getSharedPreferences("appData", MODE_PRIVATE).getString("currentGroupId", "");
        // Must follow the line above, because the player id is read from a preference file named
        // by the group id.
        viewModel.playerId = getSharedPreferences(viewModel.groupId, MODE_PRIVATE).getString("currentPlayerId", "");
        TabLayout tabs = findViewById(R.id.tabs);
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
        // Adding the listener does not fire for the tab that is already selected, so the first
        // fragment is shown directly.
        show(0);
    }

    private void show(int position) {
        // Position 0 is the overview, 1 is batting, and any other position is bowling. A new
        // fragment is built on every switch, so no tab keeps its own fragment state from a
        // previous visit.
        Fragment fragment = position == 0 ? new PlayerOverviewFragment()
                : position == 1 ? new PlayerBatStatFragment() : new PlayerBowlStatFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
