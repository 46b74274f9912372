/*
 * Copies StatViewModel LiveData values into the group overview views. On each change it reads the
 * views through the fragment's binding field, so it depends on that binding having been set in
 * onCreateView. Each value is cast to the type its kind expects, so attaching a kind to the wrong
 * LiveData throws ClassCastException.
 */
package app.cricket.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import cricket.stats.Group;
import com.pratapadak.cricketscorer.databinding.FragmentViewGroupOverviewBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One observer class for all overview LiveData. The kind, 0 to 6, picks which field is read and
 * which view is updated; the order matches the registration in onViewCreated.
 */
public final class GroupDataObserver implements Observer {
    public final int kind;
    public final GroupFragment fragment;

    /**
     * The switch has only a default branch, so every kind stores the fragment the same way.
     */
    public GroupDataObserver(GroupFragment groupFragment, int kind) {
		this.kind = kind;
		switch (kind) {
			default:
				this.fragment = groupFragment;
				return;
		}
    }

    @Override
    public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				ArrayList matchIds = (ArrayList) obj;
				// This check throws only when the observer was built with a null fragment, and
				// that shows up here, on the first change.
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				// Shows how many ids the list holds, not the ids themselves. For example, a list
				// of 12 match ids displays "12".
				binding.textViewMatchNo1.setText(String.valueOf(matchIds.size()));
				return;
			case 1:
				ArrayList players = (ArrayList) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding2 = fragment.binding;
				Intrinsics.checkNotNull(binding2);
				binding2.textViewPlayerNo.setText(String.valueOf(players.size()));
				return;
			case 2:
				Group group = (Group) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding3 = fragment.binding;
				Intrinsics.checkNotNull(binding3);
				// Name and scorer come from the same Group value, so the two text views always
				// change together.
				binding3.textViewGroupName.setText(group.getName());
				FragmentViewGroupOverviewBinding binding4 = fragment.binding;
				Intrinsics.checkNotNull(binding4);
				binding4.textViewScorerMail.setText(group.getScorer());
				return;
			case 3:
				Boolean isDone = (Boolean) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding5 = fragment.binding;
				Intrinsics.checkNotNull(binding5);
				Button button = binding5.buttonCalculateGroupStat;
				// A null value throws here, before setEnabled unboxes it. The button is enabled
				// only while the value is true.
				Intrinsics.checkNotNullExpressionValue(isDone, "it");
				button.setEnabled(isDone);
				return;
			case 4:
				String progressMessage = (String) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding6 = fragment.binding;
				Intrinsics.checkNotNull(binding6);
				binding6.textViewProgress.setText(progressMessage);
				return;
			case 5:
				Boolean isCalculating = (Boolean) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding7 = fragment.binding;
				Intrinsics.checkNotNull(binding7);
				View progressBar = binding7.progressBar;
				Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
				Intrinsics.checkNotNullExpressionValue(isCalculating, "it");
				// GONE rather than INVISIBLE, so the idle bar takes no layout space.
				progressBar.setVisibility(isCalculating.booleanValue() ? View.VISIBLE : View.GONE);
				return;
			// Kind 6, and any kind not matched above, treats the value as an Integer progress
			// amount.
			default:
				Integer progress = (Integer) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentViewGroupOverviewBinding binding8 = fragment.binding;
				Intrinsics.checkNotNull(binding8);
				ProgressBar progressBar2 = binding8.progressBar;
				Intrinsics.checkNotNullExpressionValue(progress, "it");
				progressBar2.setProgress(progress.intValue());
		}
    }
}
