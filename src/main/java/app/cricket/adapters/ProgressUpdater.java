/*
 * Runs on the main thread through mainHandler and turns one step of the match calculation into
 * LiveData updates: a whole percent, a message and, on the last step, the finished state and
 * sorted stats. Each instance carries its own count, while progressStatus is the shared counter
 * that count was taken from.
 */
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

	public ProgressUpdater(StatViewModel viewModel, Ref.IntRef progressStatus, int total) {
		this.viewModel = viewModel;
		this.progressStatus = progressStatus;
		this.total = total;
		this.count = progressStatus.element;
	}

	@Override public final void run() {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(progressStatus, "$progressStatus");
		MutableLiveData progressData = viewModel.progressData;
		// Integer division: count 3 of total 8 gives 300 / 8 = 37, and a total of zero throws
		// ArithmeticException.
		int percent = count * 100;
		percent /= total;
		Integer num = percent;
		progressData.setValue(num);
		viewModel.progressMessageData.setValue(count + " of " + total + " calculated. Please wait ...");
		// Completion runs only when count equals total, so total must match the number of posted
		// steps. computeRankings needs playersData to hold a list, or checkNotNull throws.
		if (count == total) {
			viewModel.isDoneData.setValue(Boolean.TRUE);
			viewModel.progressMessageData.setValue("");
			viewModel.isCalculatingData.setValue(Boolean.FALSE);
			FontRequest calculator = viewModel.statCalculator;
			ArrayList arrayList = viewModel.playersData.getValue();
			Intrinsics.checkNotNull(arrayList);
			String str = viewModel.currentGroupId;
			Application application = viewModel.application;
			calculator.computeRankings(arrayList, str, application);

			MutableLiveData statsData = viewModel.statsData;
			List statsList = viewModel.statCalculator.sortPlayers();
			statsData.setValue(statsList);
		}
	}
}
