/*
 * Shows a sortable list of player stats from the shared StatViewModel, with two spinners choosing
 * the stat category and the stat within it. onCreateView binds the layout by hand, fills the
 * detail spinner with batting stats, sorts by category 0 with an empty stat name and builds a
 * PlayerStatAdapter from the result. onStart wires the stats observer and both spinner listeners.
 * Each spinner change calls updateStatSort with the category position and the selected stat name,
 * and the view model publishes the re-sorted list to stats. The binding lives only between
 * onCreateView and onDestroyView.
 */
package app.cricket.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.player.ActivityPlayerProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.pratapadak.cricketscorer.databinding.FragmentViewStatBinding;
import cricket.stats.Player;
import app.stats.UiCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its fields are filled in onCreateView; the getters at the end throw if read before that.
 */
public final class StatFragment extends androidx.fragment.app.Fragment {
	public static int INIT_MARKER = 0;
	/**
	 * Null outside the view's lifetime; onStart and both listeners dereference it, so they rely on
	 * the view existing.
	 */
	public FragmentViewStatBinding binding;
	public String[] battingStatList, bowlingStatList, otherStatList, captainStatList;
	public PlayerStatAdapter myStatAdapter;
	public StatViewModel modelShared;
	public ArrayAdapter<String> spinnerAdapter;
	/**
	 * The same list object that spinnerAdapter shows; the type listener refills it in place
	 * instead of replacing it.
	 */
	public List<String> spinnerItemList;
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_view_stat, container, false);
		// i tracks the ID being looked up, so the exception below names the first missing view;
		// each lookup runs only if the previous view was found.
		int i = R.id.empty_viewS;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_viewS);
		if (textView != null) {
			i = R.id.recycleViewStat;
			RecyclerView recycleViewStat = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleViewStat);
			if (recycleViewStat != null) {
				i = R.id.spinnerDetails;
				Spinner spinnerDetails = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerDetails);
				if (spinnerDetails != null) {
					i = R.id.spinnerSelectStatType;
					Spinner spinnerSelectStatType = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerSelectStatType);
					if (spinnerSelectStatType != null) {
						LinearLayout linearLayout = (LinearLayout)view;
						binding = (new FragmentViewStatBinding(linearLayout, textView, recycleViewStat, spinnerDetails, spinnerSelectStatType));
						// get shared view model
						modelShared = new ViewModelProvider(requireActivity()).get(StatViewModel.class);
						// load stat list
						battingStatList = (new String[]{"Rank", "impact", "average run scored", "average ball faced", "total run scored", "total ball faced", "strike rate", "highest score", "number of innings", "number of 30s", "number of 15s", "number of ducks", "total number of fours", "total number of sixes", "% of dots", "total smart runs", "total smart out", "smart average", "smart strike rate"});
						bowlingStatList = (new String[]{"Rank", "impact", "economy", "bowling average", "bowling strike rate", "total wicket taken", "total maiden over", "total balls delivered", "total runs conceded", "three wickets hauls", "five wicket hauls", "total four", "total sixes", "% of dots", "% of no/wide", "opp batsman strike rate", "total smart runs", "total smart wickets", "smart economy", "smart average", "smart strike rate", "work load"});
						otherStatList = (new String[]{"Overall rank", "impact", "man of the match", "# of win", "% of win"});
						captainStatList = (new String[]{"# of match captained", "# of win as captain", "% win as captain", "# of toss win", "% of toss win"});
						// Starts with the batting entries, which match position 0 of the type
						// spinner.
						spinnerItemList = new ArrayList<>(Arrays.asList(battingStatList));
						spinnerAdapter = new ArrayAdapter<>(requireActivity(), R.layout.support_simple_spinner_dropdown_item, spinnerItemList);
						spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						binding.spinnerDetails.setAdapter(spinnerAdapter);
						// initialise model
						modelShared.updateStatSort(0, "");
						List<Player> playerList = modelShared.stats.getValue();
						Intrinsics.checkNotNull(playerList);
						// The callback receives a Player, makes it current for this group and
						// opens its profile; it returns Unit as Function1 requires.
						myStatAdapter = (new PlayerStatAdapter(playerList, 0, "", new Function1() {
							@Override public final Object invoke(Object obj) {
								Player player = (Player)obj;
								Intrinsics.checkNotNullParameter(player, "it");
								player.setAsCurrent(requireActivity(), modelShared.currentGroupId);
								Intent intent = new Intent(requireActivity(), ActivityPlayerProfile.class);
								StatFragment.this.startActivity(intent);
								return Unit.INSTANCE;
							}
						}));
						// the activity has to be attached here
						requireActivity();
						binding.recycleViewStat.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
						binding.recycleViewStat.setAdapter(myStatAdapter);
						return linearLayout;
					}
				}
			}
		}
		// Reached only when a lookup failed; the message carries the resource name of ID i.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}
	@Override public void onDestroyView() {
		super.onDestroyView();
		// Drops the destroyed view hierarchy; onCreateView builds a new binding before the next
		// onStart.
		binding = null;
	}
	@Override public void onStart() {
		super.onStart();
		// observe live stat, once: the observer of an earlier start of this view is removed first
		modelShared.stats.removeObservers(getViewLifecycleOwner());
		modelShared.stats.observe(getViewLifecycleOwner(), new UiCallback(this));
		// Listeners are set anew on every start, and each replaces the previous one on the same
		// spinner.
		binding.spinnerSelectStatType.setOnItemSelectedListener(new StatTypeListener());

		binding.spinnerDetails.setOnItemSelectedListener(new StatDetailListener());
	}


	/**
	 * Handles the category spinner: positions 0 to 3 map to batting, bowling, captain and other
	 * stats, in that order.
	 */
	public final class StatTypeListener implements AdapterView.OnItemSelectedListener {
		@Override public final void onNothingSelected(AdapterView adapterView) {
			Intrinsics.checkNotNullParameter(adapterView, "parent");
		}
		@Override public final void onItemSelected(AdapterView adapterView, View view, int i, long l) {
			Intrinsics.checkNotNullParameter(adapterView, "parent");
			// Cleared and refilled in place because spinnerAdapter shows this very list.
			spinnerItemList.clear();
			if (i == 0) {
				List<String> list = spinnerItemList;
				String[] strArr = battingStatList;
				Intrinsics.checkNotNull(strArr);
				Collections.addAll(list, strArr);
			}
			if (i == 1) {
				List<String> list = spinnerItemList;
				String[] strArr = bowlingStatList;
				Intrinsics.checkNotNull(strArr);
				Collections.addAll(list, strArr);
			}
			if (i == 2) {
				List<String> list = spinnerItemList;
				String[] strArr = captainStatList;
				Intrinsics.checkNotNull(strArr);
				Collections.addAll(list, strArr);
			}
			if (i == 3) {
				List<String> list = spinnerItemList;
				String[] strArr = otherStatList;
				Intrinsics.checkNotNull(strArr);
				Collections.addAll(list, strArr);
			}
			// Resets the detail choice before reading it, so choosing bowling sorts by (1,
			// "Rank"), the first bowling entry.
			binding.spinnerDetails.setSelection(0);
			spinnerAdapter.notifyDataSetChanged();
			StatViewModel modelShared = getModelShared();
			List<String> spinnerItemList = getSpinnerItemList();
			Spinner spinner = binding.spinnerDetails;
			int i2 = spinner.getSelectedItemPosition();
			// Passes the raw category position, whose meaning follows this listener's order, where
			// 2 is captain and 3 is other.
			modelShared.updateStatSort(i, spinnerItemList.get(i2));
		}
	}


	/**
	 * Handles the stat spinner by pairing the current category position with the chosen name; for
	 * example, category 0 and position 6 sort by "strike rate".
	 */
	public final class StatDetailListener implements AdapterView.OnItemSelectedListener {
		@Override public final void onNothingSelected(AdapterView adapterView) {
			Intrinsics.checkNotNullParameter(adapterView, "parent");
		}
		@Override public final void onItemSelected(AdapterView adapterView, View view, int i, long l) {
			Intrinsics.checkNotNullParameter(adapterView, "parent");
			StatViewModel modelShared = getModelShared();
			Spinner spinner = binding.spinnerSelectStatType;
			int i2 = spinner.getSelectedItemPosition();
			modelShared.updateStatSort(i2, spinnerItemList.get(i));
		}
	}


	/**
	 * Returns modelShared, throwing an uninitialized-property exception if onCreateView has not
	 * set it yet.
	 */
	public final StatViewModel getModelShared() {
		StatViewModel statViewModel = this.modelShared;
		if (statViewModel != null) {
			return statViewModel;
		}
		Intrinsics.throwUninitializedPropertyAccessException("modelShared");
		throw null;
	}
	/**
	 * Same unset check, for spinnerAdapter.
	 */
	public final ArrayAdapter<String> getSpinnerAdapter() {
		ArrayAdapter<String> arrayAdapter = this.spinnerAdapter;
		if (arrayAdapter != null) {
			return arrayAdapter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
		throw null;
	}
	/**
	 * Same unset check for spinnerItemList, which the type listener reads through this getter.
	 */
	public final List<String> getSpinnerItemList() {
		List<String> list = this.spinnerItemList;
		if (list != null) {
			return list;
		}
		Intrinsics.throwUninitializedPropertyAccessException("spinnerItemList");
		throw null;
	}
}
