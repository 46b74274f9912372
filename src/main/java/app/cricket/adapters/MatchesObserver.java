/*
 * Applies LiveData updates for the matches fragment, one instance per observed value, with kind
 * choosing the branch in onChanged. The list branch switches between the RecyclerView and the
 * empty-state text, hands the new ids to the adapter and scrolls to the last position; the other
 * branch shows or removes the add button. Both branches read the fragment's binding, adapter and
 * layout manager, so they must run only while its view exists, which the fragment ensures by
 * observing with its view lifecycle owner.
 */
package app.cricket.adapters;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pratapadak.cricketscorer.R;

import com.pratapadak.cricketscorer.databinding.FragmentBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// kind 0 observes the match list, any other kind the visibility of the add button
public final class MatchesObserver implements Observer {
    /**
     * Fixed per instance; the fragment creates one observer with 0 and one with 1.
     */
    public final int kind;

    /**
     * The fragment's fields are read on each update rather than copied at construction.
     */
    public final MatchesFragment fragment;

    public MatchesObserver(MatchesFragment matchesFragment, int kind) {
        this.kind = kind;
        this.fragment = matchesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int visibility;
        switch (this.kind) {
            case 0:
                ArrayList<String> matchIds = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty list hides the RecyclerView and shows the no-matches text; the adapter
                // keeps its previous ids behind the hidden list, and a null list throws at size().
                if (matchIds.size() == 0) {
                    FragmentBinding fragmentBinding = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.recyclerView.setVisibility(View.GONE);
                    FragmentBinding fragmentBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    fragmentBinding2.emptyView.setVisibility(View.VISIBLE);
                    FragmentBinding fragmentBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding3);
                    fragmentBinding3.emptyView.setText(fragment.getString(R.string.no_match_available));
                    return;
                }
                FragmentBinding fragmentBinding4 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding4);
                fragmentBinding4.recyclerView.setVisibility(View.VISIBLE);
                FragmentBinding fragmentBinding5 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding5);
                fragmentBinding5.emptyView.setVisibility(View.GONE);
                MatchListAdapter matchListAdapter = fragment.matchAdapter;
                if (matchListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myMatchAdapter");
                    throw null;
                }
                // setMatchIds only swaps the data; notifyDataSetChanged makes the RecyclerView
                // rebind every row.
                matchListAdapter.setMatchIds(matchIds);
                matchListAdapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                if (linearLayoutManager != null) {
                    MatchListAdapter matchListAdapter2 = fragment.matchAdapter;
                    if (matchListAdapter2 != null) {
                        // With 5 ids this scrolls to position 4, the last adapter item, which the
                        // fragment's reversed layout shows first.
                        linearLayoutManager.scrollToPosition(matchListAdapter2.getItemCount() - 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myMatchAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                    throw null;
                }
            // Reached only for a kind other than 0, because the list branch always returns or
            // throws and never falls through.
            default:
                Boolean showAddButton = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentBinding fragmentBinding6 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding6);
                FloatingActionButton fabAddNewMatch = fragmentBinding6.fabAdd;
                Intrinsics.checkNotNullExpressionValue(fabAddNewMatch, "binding.fabAddNewMatch");
                // A null flag throws here instead of failing later when it is unboxed.
                Intrinsics.checkNotNullExpressionValue(showAddButton, "it");
                // GONE, unlike INVISIBLE, also frees the button's space in the layout.
                if (showAddButton.booleanValue()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                fabAddNewMatch.setVisibility(visibility);
                return;
        }
    }
}
