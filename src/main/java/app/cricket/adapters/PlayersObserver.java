/*
 * Applies LiveData updates for the players fragment, with kind, fixed at construction, selecting
 * what onChanged does. The list branch toggles between the RecyclerView and the empty-state text
 * and gives the adapter the players sorted by NameComparator; the other branch shows or removes
 * the add button. Each branch dereferences the fragment's binding and checks it with checkNotNull,
 * so updates must arrive only while the fragment's view exists.
 */
package app.cricket.adapters;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pratapadak.cricketscorer.R;

import cricket.stats.Player;

import com.pratapadak.cricketscorer.databinding.FragmentBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// kind 0 observes the player list, any other kind the visibility of the add button
public final class PlayersObserver implements Observer {
    public final int kind;

    /**
     * The fragment's binding and adapter are read on each update, not cached here.
     */
    public final PlayersFragment fragment;

    public PlayersObserver(PlayersFragment playersFragment, int kind) {
        this.kind = kind;
        this.fragment = playersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int visibility;
        switch (this.kind) {
            case 0:
                ArrayList<Player> players = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty list shows the no-players text and leaves the adapter's old list behind
                // the hidden RecyclerView; a null list throws at size().
                if (players.size() == 0) {
                    FragmentBinding fragmentBinding = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.recyclerView.setVisibility(View.GONE);
                    FragmentBinding fragmentBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    fragmentBinding2.emptyView.setVisibility(View.VISIBLE);
                    FragmentBinding fragmentBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding3);
                    fragmentBinding3.emptyView.setText(fragment.getString(R.string.no_player_available));
                    return;
                }
                FragmentBinding fragmentBinding4 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding4);
                fragmentBinding4.recyclerView.setVisibility(View.VISIBLE);
                FragmentBinding fragmentBinding5 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding5);
                fragmentBinding5.emptyView.setVisibility(View.GONE);
                PlayerAdapter playerAdapter = fragment.playerAdapter;
                if (playerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
                // sortedWith returns a new list, stable for equal names, so the view model's list
                // keeps its own order: names B, A, C become A, B, C in the adapter only.
                playerAdapter.players = CollectionsKt.sortedWith(players, new NameComparator());
                // Assigning the field alone runs no adapter code, so notifyDataSetChanged is what
                // makes the RecyclerView rebind every row.
                playerAdapter.notifyDataSetChanged();
                // Unlike the match list, no scroll follows this update.
                return;
            default:
                Boolean showAddButton = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentBinding fragmentBinding6 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding6);
                FloatingActionButton fabAddNewPlayer = fragmentBinding6.fabAdd;
                Intrinsics.checkNotNullExpressionValue(fabAddNewPlayer, "binding.fabAddNewPlayer");
                Intrinsics.checkNotNullExpressionValue(showAddButton, "it");
                // true shows the button and false removes it from the layout with GONE; a null
                // flag has already thrown at the check above.
                if (showAddButton.booleanValue()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                fabAddNewPlayer.setVisibility(visibility);
                return;
        }
    }
}
