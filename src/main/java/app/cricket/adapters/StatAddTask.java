package app.cricket.adapters;

import android.app.Application;

import java.util.ArrayList;

import cricket.stats.Match;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// adds the stat of each match and posts the progress
public final class StatAddTask implements Runnable {
	public final ArrayList ids;
	public final StatViewModel viewModel;
	public final Ref.IntRef progressStatus;
	public final int total;

	public StatAddTask(ArrayList ids, StatViewModel viewModel, Ref.IntRef progressStatus, int total) {
		this.ids = ids;
		this.viewModel = viewModel;
		this.progressStatus = progressStatus;
		this.total = total;
	}

	@Override public final void run() {
		ArrayList arrayList = ids;
		StatViewModel statViewModel = viewModel;
		Ref.IntRef status = progressStatus;
		int numTotal = total;
		Intrinsics.checkNotNullParameter(arrayList, "$ids");
		Intrinsics.checkNotNullParameter(statViewModel, "this$0");
		Intrinsics.checkNotNullParameter(status, "$progressStatus");
		for (String id : (ArrayList<String>)arrayList) {
			Match match;
			String groupId1 = statViewModel.currentGroupId;
			Intrinsics.checkNotNullExpressionValue(id, "id");
			Application app1 = statViewModel.application;
			match = new Match(groupId1, id, app1);
			app1 = statViewModel.application;
			match.addStat(app1);
			// The counter is raised before the post, so each posted update sees at least its own
			// match counted.
			status.element = status.element + 1;
			statViewModel.handler2.post((Runnable)(new ProgressUpdater(statViewModel, status, numTotal)));
		}
	}
}
