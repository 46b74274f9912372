/*
 * Walks the given match IDs in order, adding each match's stat for the current group and
 * incrementing the shared progressStatus counter after each. Every step posts a ProgressUpdater to
 * mainHandler, so UI updates reach the main thread wherever run() itself executes. An empty ID
 * list posts nothing.
 */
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
		Intrinsics.checkNotNullParameter(ids, "$ids");
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(progressStatus, "$progressStatus");
		for (String id : (ArrayList<String>)ids) {
			Match match;
			String groupId = viewModel.currentGroupId;
			Intrinsics.checkNotNullExpressionValue(id, "id");
			Application app = viewModel.application;
			match = new Match(groupId, id, app);
			app = viewModel.application;
			match.addStat(app);
			progressStatus.element = progressStatus.element + 1;
			// The counter is incremented before the updater is built, so the first posted update
			// reads 1, not 0.
			viewModel.mainHandler.post(new ProgressUpdater(viewModel, progressStatus, total));
		}
	}
}
