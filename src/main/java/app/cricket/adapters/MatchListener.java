/*
 * Keeps the current group's locally saved matches in step with remote child events under a matches
 * node. Additions and changes go through StatViewModel.fetchMatch, which enlists the match locally
 * and then reads it once from the database. Removals delete the local save instead. After an
 * addition or a removal, matchIdsData is republished from the Group in dataRepo, so that LiveData
 * must already hold a Group. The group ID is read from the view model when each event arrives, not
 * when the listener is built.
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
import cricket.stats.Match;

// listens to changes of the group's matches
public final class MatchListener implements ChildEventListener {
	/**
	 * Shared view model that supplies currentGroupId, application, dataRepo and matchIdsData to
	 * every handler below.
	 */
	public final StatViewModel viewModel;

	public MatchListener(StatViewModel viewModel) {
		this.viewModel = viewModel;
	}

	/**
	 * Cancellation is only null-checked; nothing is recorded and the listener is not reattached.
	 */
	@Override public final void onCancelled(DatabaseError databaseError) {
		Intrinsics.checkNotNullParameter(databaseError, "error");
	}
	/**
	 * Changed match: it is fetched and saved locally. The match ID list is not refreshed here,
	 * unlike on addition or removal.
	 */
	@Override public final void onChildChanged(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
		Match match;
		// A null key skips the event; the Match built here only supplies getId for fetchMatch,
		// which enlists and re-reads the match.
		String matchId = dataSnapshot.getKey();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			Intrinsics.checkNotNull(matchId);
			match = new Match(groupId, matchId);
			String id = match.getId();
			String groupId2 = viewModel.currentGroupId;
			Application application = viewModel.application;
			viewModel.fetchMatch(id, groupId2, application);
		}
	}
	@Override public final void onChildMoved(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
	}
	@Override public final void onChildRemoved(DataSnapshot dataSnapshot) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
		Match match;
		String matchId = dataSnapshot.getKey();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			Intrinsics.checkNotNull(matchId);
			match = new Match(groupId, matchId);
			Application deletedApplication = viewModel.application;
			match.deleteFromSavePreferences(deletedApplication);
			MutableLiveData matchIdsData = viewModel.matchIdsData;
			// Throws if dataRepo holds no Group, by which time the local delete has already run.
			Group currentGroup = viewModel.dataRepo.getValue();
			Intrinsics.checkNotNull(currentGroup);
			Application application = viewModel.application;
			List allSavedMatchIds = currentGroup.getAllSavedMatchIds(application);
			matchIdsData.setValue(allSavedMatchIds);
		}
	}
	/**
	 * Added match: it is fetched and the ID list is rebuilt from local saves.
	 */
	@Override public final void onChildAdded(DataSnapshot dataSnapshot, String str) {
		Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
		Match match;
		String matchId = dataSnapshot.getKey();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			Application app = null;
			Intrinsics.checkNotNull(matchId);
			match = new Match(groupId, matchId);
			String id = match.getId();
			String updatedGroupId = viewModel.currentGroupId;
			app = viewModel.application;
			viewModel.fetchMatch(id, updatedGroupId, app);
			MutableLiveData matchIdsData = viewModel.matchIdsData;
			Group currentGroup = viewModel.dataRepo.getValue();
			Intrinsics.checkNotNull(currentGroup);
			Application application = viewModel.application;
			List allSavedMatchIds = currentGroup.getAllSavedMatchIds(application);
			// setValue is allowed here because Firebase delivers child events on the main thread;
			// the remote read started by fetchMatch finishes later, after this list is published.
			matchIdsData.setValue(allSavedMatchIds);
		}
	}
}
