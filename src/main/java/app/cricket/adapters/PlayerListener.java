package app.cricket.adapters;

import android.app.Application;

import java.util.List;

import cricket.stats.Group;
import cricket.stats.Player;

// listens to changes of the group's player list
public final class PlayerListener implements z4.a_2 {
	public final StatViewModel viewModel;

	public PlayerListener(StatViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public final void a(z4.c_2 databaseError) {
		e4.e_2.d(databaseError, "error");
	}
	@Override public final void b(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
	}
	@Override public final void c(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
	}
	/**
	 * Removed player: the local entry for this group is deleted and the player list is rebuilt
	 * from local storage.
	 */
	@Override public final void d(z4.b_2 dataSnapshot) {
		e4.e_2.d(dataSnapshot, "snapshot");
		Player player;
		String playerId = (String)dataSnapshot.b();
		if (playerId != null) {
			e4.e_2.b(playerId);
			player = new Player(playerId);
			Application deletedApplication = viewModel.application;
			Player deletedPlayer = player;
			String groupId = viewModel.currentGroupId;
			deletedPlayer.deleteFromSharedPreferences(deletedApplication, groupId);
			x0.k_2 playersData = viewModel.playersData;
			Group group = (Group)viewModel.dataRepo.d();
			e4.e_2.b(group);
			Application deletedApplication2 = viewModel.application;
			List allPlayer = group.getAllPlayer(deletedApplication2);
			playersData.i(allPlayer);
		}
	}
	/**
	 * Changed player: only the name is taken from the snapshot, falling back to "no Name" when it
	 * or the mapped object is null.
	 */
	@Override public final void e(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
		Player player;
		String playerId = (String)dataSnapshot.b();
		if (playerId != null) {
			e4.e_2.b(playerId);
			player = new Player(playerId);
			Object obj = dataSnapshot.a_5.o.getValue();
			String playerName = null;
			Player updatedPlayer = i5.a_2.b(obj, Player.class);
			CharSequence defaultName = (CharSequence)"no Name";
			if (updatedPlayer != null && updatedPlayer.getName() != null) {
				playerName = updatedPlayer.getName();
			} else {
				playerName = (String)defaultName;
			}
			player.setName(playerName);
			Player updatedPlayerWithSharedPreferences = player;
			Application updatedContext = viewModel.application;
			String groupId = viewModel.currentGroupId;
			// The player is saved locally before the list is rebuilt, so the rebuilt list includes
			// the new name.
			updatedPlayerWithSharedPreferences.enlistInSP(updatedContext, groupId);
			x0.k_2 playersData = viewModel.playersData;
			Group addedPlayerGroup = (Group)viewModel.dataRepo.d();
			e4.e_2.b(addedPlayerGroup);
			Application addedContext = viewModel.application;
			List allPlayer = addedPlayerGroup.getAllPlayer(addedContext);
			playersData.i(allPlayer);
		}
	}
}
