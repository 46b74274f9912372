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
 * which view is updated; the order matches the registration in d0.
 */
public final class GroupDataObserver implements Observer {
    public final int kind;
    public final GroupFragment fragment;

    public GroupDataObserver(GroupFragment groupFragment, int kind) {
		this.kind = kind;
		// This switch has only a default branch, so the fragment is stored for every kind.
		switch (kind) {
			default:
				this.fragment = groupFragment;
				return;
		}
    }

    @Override
    public final void onChanged(Object obj) {
		switch (kind) {
			// Kind 0: the match id list; its size becomes the match count.
			case 0:
				GroupFragment owner = this.fragment;
				ArrayList arrayList = (ArrayList) obj;
				int i = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				FragmentViewGroupOverviewBinding binding = owner.binding;
				Intrinsics.checkNotNull(binding);
				binding.textViewMatchNo1.setText(String.valueOf(arrayList.size()));
				return;
			// Kind 1: the player list; its size becomes the player count.
			case 1:
				GroupFragment owner2 = this.fragment;
				ArrayList arrayList2 = (ArrayList) obj;
				int i2 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner2, "this$0");
				FragmentViewGroupOverviewBinding binding2 = owner2.binding;
				Intrinsics.checkNotNull(binding2);
				binding2.textViewPlayerNo.setText(String.valueOf(arrayList2.size()));
				return;
			// Kind 2: the group; its name and scorer are shown.
			case 2:
				GroupFragment owner3 = this.fragment;
				Group group = (Group) obj;
				int i3 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner3, "this$0");
				FragmentViewGroupOverviewBinding binding3 = owner3.binding;
				Intrinsics.checkNotNull(binding3);
				binding3.textViewGroupName.setText(group.getName());
				FragmentViewGroupOverviewBinding binding4 = owner3.binding;
				Intrinsics.checkNotNull(binding4);
				binding4.textViewScorerMail.setText(group.getScorer());
				return;
			// Kind 3: the isDone flag enables the calculate button, so it stays disabled while a
			// calculation runs.
			case 3:
				GroupFragment owner4 = this.fragment;
				Boolean bool = (Boolean) obj;
				int i4 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner4, "this$0");
				FragmentViewGroupOverviewBinding binding5 = owner4.binding;
				Intrinsics.checkNotNull(binding5);
				Button button = binding5.buttonCalculateGroupStat;
				// A null Boolean throws here instead of at unboxing.
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				button.setEnabled(bool);
				return;
			case 4:
				GroupFragment owner5 = this.fragment;
				String str = (String) obj;
				int i5 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner5, "this$0");
				FragmentViewGroupOverviewBinding binding6 = owner5.binding;
				Intrinsics.checkNotNull(binding6);
				binding6.textViewProgress.setText(str);
				return;
			// Kind 5: the calculating flag shows the progress bar with VISIBLE (0) or hides it
			// with GONE (8).
			case 5:
				GroupFragment owner6 = this.fragment;
				Boolean bool2 = (Boolean) obj;
				int i6 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner6, "this$0");
				FragmentViewGroupOverviewBinding binding7 = owner6.binding;
				Intrinsics.checkNotNull(binding7);
				View progressBar = binding7.progressBar;
				Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
				Intrinsics.checkNotNullExpressionValue(bool2, "it");
				progressBar.setVisibility(bool2.booleanValue() ? 0 : 8);
				return;
			// Kind 6, and any unknown kind: an Integer is taken as the progress value.
			default:
                GroupFragment owner7 = this.fragment;
				Integer num = (Integer) obj;
				int i7 = GroupFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner7, "this$0");
				FragmentViewGroupOverviewBinding binding8 = owner7.binding;
				Intrinsics.checkNotNull(binding8);
				ProgressBar progressBar2 = binding8.progressBar;
				Intrinsics.checkNotNullExpressionValue(num, "it");
				progressBar2.setProgress(num.intValue());
		}
    }
}
