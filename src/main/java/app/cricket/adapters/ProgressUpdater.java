package app.cricket.adapters;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import stats.StatCalculator;

// updates the progress and, once every match is calculated, the stats
public final class ProgressUpdater implements Runnable {
	public final StatViewModel viewModel;
	public final w6.e_2 progressStatus;
	public final int total;

	public ProgressUpdater(StatViewModel statviewModel, w6.e_2 status, int i) {
		this.viewModel = statviewModel;
		this.progressStatus = status;
		this.total = i;
	}

	@Override public final void run() {
		StatViewModel statviewModel = viewModel;
		w6.e_2 status = progressStatus;
		int i = total;
		e4.e_2.d(statviewModel, "this$0");
		e4.e_2.d(status, "$progressStatus");
		x0.k_2 progressData = statviewModel.progressData;
		// Integer percentage, e.g. 3 of 8 matches gives 300 / 8 = 37; a total of 0 would throw.
		int i2 = status.o * 100;
		i2 /= i;
		Integer num = i2;
		progressData.i(num);
		statviewModel.progressMessageData.i(status.o + " of " + i + " calculated. Please wait ...");
		// Only the update where the count reaches the total runs the full calculation, so it
		// happens once per run.
		if (status.o == i) {
			statviewModel.isDoneData.i(Boolean.TRUE);
			statviewModel.progressMessageData.i("");
			statviewModel.isCalculatingData.i(Boolean.FALSE);
			StatCalculator calculator = statviewModel.statCalculator;
			// The players list must already be loaded, or the null check on the next line fails.
			ArrayList arrayList = statviewModel.playersData.d();
			e4.e_2.b(arrayList);
			String str = statviewModel.currentGroupId;
			Application application = statviewModel.application;
			calculator.calculate(arrayList, str, application);

			x0.k_2 statsData = statviewModel.statsData;
			List statsList = statviewModel.statCalculator.getSortedList();
			statsData.i(statsList);
		}
	}
}
