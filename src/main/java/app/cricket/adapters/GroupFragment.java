/*
 * Shows a summary of one group: counts of matches and players, name, scorer and the progress of
 * the stat calculation. onCreateView gets the activity-scoped StatViewModel, builds the Group and
 * builds the view binding by hand. onViewCreated attaches LiveData observers, and onStart resets
 * the progress views and attaches the button listeners. The observers reach the views through the
 * public binding field, so they depend on onCreateView having run first.
 */
package app.cricket.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.pratapadak.cricketscorer.R;
import cricket.stats.Group;
import com.pratapadak.cricketscorer.databinding.FragmentViewGroupOverviewBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class GroupFragment extends androidx.fragment.app.Fragment {
	public static final int DEFAULT_TAB = 0;
	/**
	 * Assigned only in onCreateView, and only after every required view is found. Each reader here
	 * and in GroupDataObserver asserts it is non-null before use.
	 */
	public FragmentViewGroupOverviewBinding binding;
	/**
	 * Set in onCreateView and read only through getModelShared, which throws if it is read before
	 * then.
	 */
	public StatViewModel modelShared;
	/**
	 * Built from the group id current at creation. The unfollow dialog in
	 * GroupOverviewClickListener reads its name.
	 */
	public Group group;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Scoping the provider to the activity returns the same StatViewModel instance each time
		// within that activity, so its state outlives this fragment's view.
		ViewModel viewModel = new ViewModelProvider(requireActivity()).get(StatViewModel.class);
		Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity()).get(GroupViewModel::class.java)");
		StatViewModel groupViewModel = (StatViewModel) viewModel;
		Intrinsics.checkNotNullParameter(groupViewModel, "<set-?>");
		this.modelShared = groupViewModel;
		// The id is read once here. A later change to currentGroupId does not rebuild group.
		String str = getModelShared().currentGroupId;
		this.group = new Group(str, requireActivity());
		View inflate = inflater.inflate(R.layout.fragment_view_group_overview, container, false);
		// i always holds the id being looked up. When a lookup returns null, control drops to the
		// exception at the end, which names that view.
		int i = R.id.buttonCalculateGroupStat;
		Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonCalculateGroupStat);
		if (button != null) {
			i = R.id.buttonUnfollowGroup;
			Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonUnfollowGroup);
			if (button2 != null) {
				// The inflated root is itself the NestedScrollView, and it is passed to the
				// binding constructor twice.
				NestedScrollView nestedScrollView = (NestedScrollView) inflate;
				i = R.id.progressBar;
				ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
				if (progressBar != null) {
					i = R.id.textView22;
					TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView22);
					if (textView != null) {
						i = R.id.textView26;
						TextView textView26 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView26);
						if (textView26 != null) {
							i = R.id.textView28;
							TextView textView28 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView28);
							if (textView28 != null) {
								i = R.id.textViewGroupName;
								TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewGroupName);
								if (textView2 != null) {
									i = R.id.textViewMatchNo1;
									TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewMatchNo1);
									if (textView3 != null) {
										i = R.id.textViewPlayerNo;
										TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewPlayerNo);
										if (textView4 != null) {
											i = R.id.textViewProgress;
											TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewProgress);
											if (textView5 != null) {
												i = R.id.textViewScorerMail;
												TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewScorerMail);
												if (textView6 != null) {
													// Reached only when every lookup above returned a
													// view, so no view in the binding is null.
													this.binding = new FragmentViewGroupOverviewBinding(nestedScrollView, button, button2, nestedScrollView, progressBar, textView, textView26, textView28, textView2, textView3, textView4, textView5, textView6);
													Intrinsics.checkNotNull(this.binding);
													Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
													return nestedScrollView;
												}
											} else {
												i = R.id.textViewProgress;
											}
										}
									}
								} else {
									i = R.id.textViewGroupName;
								}
							} else {
								i = R.id.textView28;
							}
						} else {
							i = R.id.textView26;
						}
					} else {
						i = R.id.textView22;
					}
				} else {
					i = R.id.progressBar;
				}
			} else {
				i = R.id.buttonUnfollowGroup;
			}
		}
		// Turns the failed id into its full resource name, so the exception names the view that is
		// missing from the layout.
		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Runs each time the fragment starts: it hides the progress bar, clears the progress text and
	 * attaches fresh listeners to both buttons.
	 */
	@Override
	public void onStart() {
		super.onStart();
		FragmentViewGroupOverviewBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		View progressBar = binding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
		// Hidden on every start. The isCalculating observer shows it again when it receives a true
		// value.
		progressBar.setVisibility(View.GONE);
		FragmentViewGroupOverviewBinding binding2 = this.binding;
		Intrinsics.checkNotNull(binding2);
		// Clears any message left over from an earlier calculation.
		binding2.textViewProgress.setText("");
		FragmentViewGroupOverviewBinding binding3 = this.binding;
		Intrinsics.checkNotNull(binding3);
		// Kind 0 starts the stat calculation; kind 1 asks to unfollow the group.
		binding3.buttonCalculateGroupStat.setOnClickListener(new GroupOverviewClickListener(this, 0));
		FragmentViewGroupOverviewBinding binding4 = this.binding;
		Intrinsics.checkNotNull(binding4);
		binding4.buttonUnfollowGroup.setOnClickListener(new GroupOverviewClickListener(this, 1));
	}

	/**
	 * Registers seven observers against the view lifecycle, so they stop receiving values once the
	 * view and its binding are torn down.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		getModelShared().matchIds.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 0));
		getModelShared().players.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 1));
		getModelShared().dataRepoLive.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 2));
		getModelShared().isDone.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 3));
		getModelShared().progressMessage.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 4));
		getModelShared().isCalculating.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 5));
		getModelShared().progressLive.observe(getViewLifecycleOwner(), new GroupDataObserver(this, 6));
	}

	/**
	 * Unlike a direct field read, this throws UninitializedPropertyAccessException if it is called
	 * before onCreateView assigns modelShared.
	 */
	public final StatViewModel getModelShared() {
		StatViewModel groupViewModel = this.modelShared;
		if (groupViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("modelShared");
			// throwUninitializedPropertyAccessException always throws, so this line only marks the
			// branch as ending.
			throw null;
		}
		return groupViewModel;
	}
}
