/*
 * Mirrors additions and removals of players under a player list node into local storage for the
 * current group, then republishes playersData from the Group held in dataRepo. Changes and moves
 * only pass the null check, so edits to an existing player's data are not applied here. A null
 * snapshot key skips the event. If dataRepo holds no Group, the republish throws after local
 * storage has already been updated.
 */
package app.cricket.adapters;

import android.app.Application;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;

import cricket.stats.Group;
import cricket.stats.Player;

// listens to changes of the group's player list
public final class PlayerListener implements ChildEventListener {
	/**
	 * Shared view model that gives application, currentGroupId, dataRepo and playersData; each is
	 * read when an event arrives.
	 */
	public final StatViewModel viewModel;

	public PlayerListener(StatViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public final void onCancelled(DatabaseError databaseError) {
		Intrinsics.checkNotNullParameter(databaseError, "error");
	}
	@Override public final void onChildChanged(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
	}
	@Override public final void onChildMoved(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
	}
	@Override public final void onChildRemoved(DataSnapshot dataSnapshot) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
		Player player;
		String playerId = dataSnapshot.getKey();
		if (playerId != null) {
			Intrinsics.checkNotNull(playerId);
			player = new Player(playerId);
			Application deletedApplication = viewModel.application;
			String groupId = viewModel.currentGroupId;
			// The delete runs before getAllPlayer rebuilds the list that playersData publishes.
			player.deleteFromSharedPreferences(deletedApplication, groupId);
			MutableLiveData playersData = viewModel.playersData;
			Group group = viewModel.dataRepo.getValue();
			Intrinsics.checkNotNull(group);
			Application deletedApplication2 = viewModel.application;
			List allPlayer = group.getAllPlayer(deletedApplication2);
			playersData.setValue(allPlayer);
		}
	}
	/**
	 * Added player: only the name is taken from the snapshot, falling back to "no Name" when it
	 * or the mapped object is null.
	 */
	@Override public final void onChildAdded(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
		Player player;
		String playerId = dataSnapshot.getKey();
		if (playerId != null) {
			Intrinsics.checkNotNull(playerId);
			player = new Player(playerId);
			Object obj = dataSnapshot.getValue();
			String playerName = null;
			// Firebase maps the snapshot onto Player; a node with no value maps to null, which
			// selects the default name.
			Player updatedPlayer = dataSnapshot.getValue(Player.class);
			CharSequence defaultName = (CharSequence)"no Name";
			if (updatedPlayer != null && updatedPlayer.getName() != null) {
				playerName = updatedPlayer.getName();
			} else {
				playerName = (String)defaultName;
			}
			player.setName(playerName);
			Application updatedContext = viewModel.application;
			String groupId = viewModel.currentGroupId;
			// Enlists the new player for the current group before the list is rebuilt; for
			// example, a node with no name is stored as "no Name".
			player.enlistInSP(updatedContext, groupId);
			MutableLiveData playersData = viewModel.playersData;
			Group addedPlayerGroup = viewModel.dataRepo.getValue();
			Intrinsics.checkNotNull(addedPlayerGroup);
			Application addedContext = viewModel.application;
			List allPlayer = addedPlayerGroup.getAllPlayer(addedContext);
			playersData.setValue(allPlayer);
		}
	}
}
