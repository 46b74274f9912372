package app.cricket.adapters;

import android.app.Application;

import java.util.ArrayList;

import cricket.stats.Match;

// adds the stat of each match and posts the progress
public final class StatAddTask implements Runnable {
	public final ArrayList ids;
	public final StatViewModel viewModel;
	public final w6.e_2 progressStatus;
	public final int total;

	public StatAddTask(ArrayList ids, StatViewModel viewModel, w6.e_2 progressStatus, int total) {
		this.ids = ids;
		this.viewModel = viewModel;
		this.progressStatus = progressStatus;
		this.total = total;
	}

	@Override public final void run() {
		ArrayList arrayList = ids;
		StatViewModel statViewModel = viewModel;
		w6.e_2 status = progressStatus;
		int numTotal = total;
		e4.e_2.d(arrayList, "$ids");
		e4.e_2.d(statViewModel, "this$0");
		e4.e_2.d(status, "$progressStatus");
		for (String id : (ArrayList<String>)arrayList) {
			Match match;
			String groupId1 = statViewModel.currentGroupId;
			e4.e_2.c(id, "id");
			Application app1 = statViewModel.application;
			match = new Match(groupId1, id, app1);
			app1 = statViewModel.application;
			match.addStat(app1);
			// The counter is raised before the post, so each posted update sees at least its own
			// match counted.
			status.o = status.o + 1;
			statViewModel.handler2.post((Runnable)(new ProgressUpdater(statViewModel, status, numTotal)));
		}
	}
}
