/*
 * Shows a group's Overview, Matches, Players and Stats tabs over one StatViewModel scoped to this
 * activity. The first time the model is filled, it loads the group whose id appData holds as
 * currentGroupId. It publishes that group's saved match ids, players and add permission through
 * LiveData, and attaches child listeners to the group's matches and player_list nodes so later
 * changes reach the model. Only after that does it build the tabs. Each selection swaps a new
 * fragment into groupContainer.
 */
package com.pratapadak.cricketscorer.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.pratapadak.cricketscorer.R;

import app.cricket.adapters.GroupFragment;
import app.cricket.adapters.MatchListener;
import app.cricket.adapters.MatchesFragment;
import app.cricket.adapters.PlayerListener;
import app.cricket.adapters.PlayersFragment;
import app.cricket.adapters.StatFragment;
import app.cricket.adapters.StatViewModel;
import cricket.stats.Group;

/**
 * The group screen: the Overview, Matches, Players and Stats tabs share one StatViewModel, which is
 * loaded here with the group in appData's currentGroupId before the tabs create their views.
 */
public class ViewGroupMain extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatViewModel model = new ViewModelProvider(this).get(StatViewModel.class);
        // The model survives configuration changes, so a non-empty id means the loading and
        // listener registration already happened. Skipping them avoids attaching a second pair of
        // listeners to the same nodes.
        if (model.currentGroupId.isEmpty()) {
            String gid = getSharedPreferences("appData", MODE_PRIVATE).getString("currentGroupId", "");
            model.currentGroupId = gid;
            model.groupName = gid;
            Group group = new Group(gid, getApplication());
            model.dataRepo.setValue(group);
            // The saved match ids and players are read once here. Anything added later reaches the
            // model only through the two listeners below.
            model.matchIdsData.setValue(group.getAllSavedMatchIds(getApplication()));
            model.playersData.setValue(group.getAllPlayer(getApplication()));
            model.showAddButton.setValue(group.checkPermission());
            // The listeners are kept in the model's fields, so they live exactly as long as the
            // model does.
            model.matchListener = new MatchListener(model);
            model.playerListener = new PlayerListener(model);
            model.groupRef.child(gid).child("matches").addChildEventListener(model.matchListener);
            model.groupRef.child(gid).child("player_list").addChildEventListener(model.playerListener);
        }
        // The layout and tabs are created after the model is filled, so the fragments added below
        // read a loaded group.
        setContentView(R.layout.activity_view_group_main);
        TabLayout tabs = findViewById(R.id.tabLayoutGroup);
        for (String name : new String[]{"Overview", "Matches", "Players", "Stats"}) {
            tabs.addTab(tabs.newTab().setText(name));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On recreation the restored fragment stays in groupContainer. Only a fresh start shows
        // DEFAULT_TAB.
        if (savedInstanceState == null) {
            showTab(GroupFragment.DEFAULT_TAB);
        }
    }

    /**
     * The position indexes the fragments array, which is in the same order as the tab titles, so
     * position 3 gives StatFragment. A position outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void showTab(int position) {
        Fragment[] fragments = {new GroupFragment(), new MatchesFragment(), new PlayersFragment(), new StatFragment()};
        getSupportFragmentManager().beginTransaction().replace(R.id.groupContainer, fragments[position]).commit();
    }
}
