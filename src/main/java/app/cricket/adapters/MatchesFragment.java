/*
 * Shows the match ids held by the activity's shared StatViewModel as a reversed, divided vertical
 * list, with an empty-state text and an add button. onCreateView inflates the layout, builds the
 * binding, adapter and layout manager and fetches the activity-scoped view model; onViewCreated
 * then registers MatchesObserver instances that fill the list and toggle the button, so those
 * fields must already be set. Tapping a row makes that match current and opens MatchScoring, and
 * the add button gets a ClickDispatcher on every start.
 */
package app.cricket.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.scoring.MatchScoring;

import cricket.stats.Match;

import com.pratapadak.cricketscorer.databinding.FragmentBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.match.ClickDispatcher;

public final class MatchesFragment extends Fragment {
    /**
     * Kept as a field so MatchesObserver can scroll it after each list update.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Starts with an empty id list; MatchesObserver later hands it the ids from the view model.
     */
    public MatchListAdapter matchAdapter;
    /**
     * Scoped to the activity, so fragments of the same activity share one instance and it outlives
     * this fragment's view.
     */
    public StatViewModel sharedModel;
    /**
     * Non-null only between onCreateView and onDestroyView; onStart and the observers dereference
     * it with checkNotNull.
     */
    public FragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_view_matches, container, false);
        // i holds the id currently being looked up, so the exception at the end names whichever
        // child view was missing.
        int i = R.id.empty_viewM;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.empty_viewM);
        if (textView != null) {
            i = R.id.fabAddNewMatch;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabAddNewMatch);
            if (floatingActionButton != null) {
                i = R.id.recyclerViewM;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewM);
                if (recyclerView != null) {
                    // The last argument selects binding variant 1 for the match list;
                    // PlayersFragment builds the same binding type with variant 0.
                    this.binding = new FragmentBinding((FrameLayout) inflate, textView, floatingActionButton, recyclerView, 1);
                    // both binding variants share the same root
                    FrameLayout root;
                    switch (this.binding.variant) {
                        case 0:
                            root = this.binding.root;
                            break;
                        default:
                            root = this.binding.root;
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    StatViewModel groupViewModel = new ViewModelProvider(requireActivity()).get(StatViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(groupViewModel, "ViewModelProvider(requireActivity()).get(GroupViewModel::class.java)");
                    this.sharedModel = groupViewModel;
                    ArrayList<String> arrayList = new ArrayList<>();
                    StatViewModel groupViewModel2 = this.sharedModel;
                    if (groupViewModel2 != null) {
                        // The group name is read once here for the adapter; the click handler
                        // rereads it from the view model at the moment of the click.
                        String groupName = groupViewModel2.groupName;
                        FragmentActivity activity = requireActivity();
                        // Row click handler, called with the tapped match id: it builds a Match
                        // from the current group name and that id, stores it as current through
                        // the activity, then starts MatchScoring.
                        final class OnMatchClick extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object obj) {
                                String matchId = (String) obj;
                                Intrinsics.checkNotNullParameter(matchId, "it");
                                MatchesFragment fragment = MatchesFragment.this;
                                StatViewModel groupViewModel3 = fragment.sharedModel;
                                if (groupViewModel3 != null) {
                                    String str = groupViewModel3.groupName;
                                    Match match = new Match(str, matchId);
                                    match.setAsCurrent(fragment.requireActivity());
                                    fragment.startActivity(new Intent(fragment.requireActivity(), MatchScoring.class));
                                    return Unit.INSTANCE;
                                }
                                // Reached only when sharedModel is unset at click time; the call
                                // throws, so the null return after it never happens.
                                Intrinsics.throwUninitializedPropertyAccessException("modelShared");
                                throw null;
                            }

                            public OnMatchClick() {
                                super(1);
                            }
                        }
                        // The empty list means no rows show until the matchIds observer calls
                        // setMatchIds.
                        this.matchAdapter = new MatchListAdapter(arrayList, groupName, activity, new OnMatchClick());
                        // return value unused
                        requireActivity();
                        this.layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                        LinearLayoutManager linearLayoutManager = this.layoutManager;
                        // Reverse layout lists rows from the last adapter position to the first,
                        // so position getItemCount() - 1, where MatchesObserver scrolls after each
                        // update, comes first.
                        linearLayoutManager.setReverseLayout(true);
                        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                        if (linearLayoutManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                            throw null;
                        }
                        linearLayoutManager2.setStackFromEnd(true);
                        FragmentBinding fragmentBinding = this.binding;
                        Intrinsics.checkNotNull(fragmentBinding);
                        RecyclerView recyclerView2 = fragmentBinding.recyclerView;
                        LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                        if (linearLayoutManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                            throw null;
                        }
                        recyclerView2.setLayoutManager(linearLayoutManager3);
                        FragmentBinding fragmentBinding2 = this.binding;
                        Intrinsics.checkNotNull(fragmentBinding2);
                        RecyclerView recyclerView3 = fragmentBinding2.recyclerView;
                        MatchListAdapter matchListAdapter = this.matchAdapter;
                        if (matchListAdapter != null) {
                            recyclerView3.setAdapter(matchListAdapter);
                            FragmentBinding fragmentBinding3 = this.binding;
                            Intrinsics.checkNotNull(fragmentBinding3);
                            RecyclerView recyclerView4 = fragmentBinding3.recyclerView;
                            Context context = getContext();
                            // A divider between the rows of this vertical list (orientation 1).
                            recyclerView4.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                            // All three child views were found, so the binding is complete and its
                            // root FrameLayout becomes the fragment's view.
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("myMatchAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("modelShared");
                    throw null;
                }
            }
        }
        // Reached only when one of the three child views is absent from the inflated layout;
        // getResourceName turns id i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        fragmentBinding.fabAdd.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        StatViewModel groupViewModel = this.sharedModel;
        if (groupViewModel != null) {
            groupViewModel.matchIds.observe(getViewLifecycleOwner(), new MatchesObserver(this, 0));
            StatViewModel groupViewModel2 = this.sharedModel;
            if (groupViewModel2 != null) {
                groupViewModel2.showAddButton.observe(getViewLifecycleOwner(), new MatchesObserver(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modelShared");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("modelShared");
            throw null;
        }
    }
}
