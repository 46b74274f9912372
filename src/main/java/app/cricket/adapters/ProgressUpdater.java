package app.cricket.adapters;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import font.loader.FontRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// updates the progress and, once every match is calculated, the stats
public final class ProgressUpdater implements Runnable {
	public final StatViewModel viewModel;
	public final Ref.IntRef progressStatus;
	public final int total;
	// the count when this update was posted, so each update shows its own step
	public final int count;

	public ProgressUpdater(StatViewModel statviewModel, Ref.IntRef status, int i) {
		this.viewModel = statviewModel;
		this.progressStatus = status;
		this.total = i;
		this.count = status.element;
	}

	@Override public final void run() {
		StatViewModel statviewModel = viewModel;
		Ref.IntRef status = progressStatus;
		int i = total;
		Intrinsics.checkNotNullParameter(statviewModel, "this$0");
		Intrinsics.checkNotNullParameter(status, "$progressStatus");
		MutableLiveData progressData = statviewModel.progressData;
		// Integer percentage, e.g. 3 of 8 matches gives 300 / 8 = 37; a total of 0 would throw.
		int i2 = count * 100;
		i2 /= i;
		Integer num = i2;
		progressData.setValue(num);
		statviewModel.progressMessageData.setValue(count + " of " + i + " calculated. Please wait ...");
		// Only the update where the count reaches the total runs the full calculation, so it
		// happens once per run.
		if (count == i) {
			statviewModel.isDoneData.setValue(Boolean.TRUE);
			statviewModel.progressMessageData.setValue("");
			statviewModel.isCalculatingData.setValue(Boolean.FALSE);
			FontRequest calculator = statviewModel.statCalculator;
			// The players list must already be loaded, or the null check on the next line fails.
			ArrayList arrayList = statviewModel.playersData.getValue();
			Intrinsics.checkNotNull(arrayList);
			String str = statviewModel.currentGroupId;
			Application application = statviewModel.application;
			calculator.computeRankings(arrayList, str, application);

			MutableLiveData statsData = statviewModel.statsData;
			List statsList = statviewModel.statCalculator.sortPlayers();
			statsData.setValue(statsList);
		}
	}
}
