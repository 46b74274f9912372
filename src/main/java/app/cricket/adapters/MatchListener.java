package app.cricket.adapters;

import android.app.Application;

import java.util.List;

import cricket.stats.Group;
import cricket.stats.Match;

// listens to changes of the group's matches
public final class MatchListener implements z4.a_2 {
	public final StatViewModel viewModel;

	public MatchListener(StatViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public final void a(z4.c_2 databaseError) {
		e4.e_2.d(databaseError, "error");
	}
	/**
	 * Added match: it is fetched and saved locally. The match ID list is not refreshed here,
	 * unlike on change or removal.
	 */
	@Override public final void b(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
		Match match;
		String matchId = (String)dataSnapshot.b();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			StatViewModel statviewModel = viewModel;
			e4.e_2.b(matchId);
			match = new Match(groupId, matchId);
			StatViewModel statviewModel2 = viewModel;
			String id = match.getId();
			String groupId2 = statviewModel2.currentGroupId;
			Application application = statviewModel.application;
			statviewModel2.fetchMatch(id, groupId2, application);
		}
	}
	@Override public final void c(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
	}
	/**
	 * Removed match: its local save is deleted, then the ID list is rebuilt from the matches still
	 * saved.
	 */
	@Override public final void d(z4.b_2 dataSnapshot) {
		e4.e_2.d(dataSnapshot, "snapshot");
		Match match;
		String matchId = (String)dataSnapshot.b();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			e4.e_2.b(matchId);
			match = new Match(groupId, matchId);
			Application deletedApplication = viewModel.application;
			match.deleteFromSavePreferences(deletedApplication);
			x0.k_2 matchIdsData = viewModel.matchIdsData;
			// The current group must already be loaded; otherwise the check on the next line
			// fails.
			Group currentGroup = (Group)viewModel.dataRepo.d();
			e4.e_2.b(currentGroup);
			Application application = viewModel.application;
			List allSavedMatchIds = currentGroup.getAllSavedMatchIds(application);
			matchIdsData.i(allSavedMatchIds);
		}
	}
	/**
	 * Changed match: it is fetched again and the ID list is rebuilt from local saves.
	 */
	@Override public final void e(z4.b_2 dataSnapshot, String str) {
		e4.e_2.d(dataSnapshot, "snapshot");
		Match match;
		String matchId = (String)dataSnapshot.b();
		if (matchId != null) {
			String groupId = viewModel.currentGroupId;
			Application app1 = null;
			StatViewModel updatedStatViewModel = viewModel;
			e4.e_2.b(matchId);
			match = new Match(groupId, matchId);
			updatedStatViewModel = viewModel;
			String id = match.getId();
			String updatedGroupId = viewModel.currentGroupId;
			app1 = viewModel.application;
			updatedStatViewModel.fetchMatch(id, updatedGroupId, app1);
			x0.k_2 matchIdsData = viewModel.matchIdsData;
			Group currentGroup = (Group)viewModel.dataRepo.d();
			e4.e_2.b(currentGroup);
			Application application = viewModel.application;
			List allSavedMatchIds = currentGroup.getAllSavedMatchIds(application);
			matchIdsData.i(allSavedMatchIds);
		}
	}
}
