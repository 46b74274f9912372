package app.cricket.adapters;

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
    /**
     * 0 selects the player-list branch in onChanged; any other value selects the add-button
     * branch.
     */
    public final int kind;

    public final PlayersFragment fragment;

    public PlayersObserver(PlayersFragment playersFragment, int kind) {
        this.kind = kind;
        this.fragment = playersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Holds a View visibility constant: 0 is VISIBLE and 8 is GONE.
        int visibility;
        switch (this.kind) {
            case 0:
                PlayersFragment this$0 = this.fragment;
                ArrayList<Player> players = (ArrayList) obj;
                int index = PlayersFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An empty list hides the list and shows the "no player" text. The adapter keeps
                // its previous players.
                if (players.size() == 0) {
                    FragmentBinding fragmentBinding = this$0.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.recyclerView.setVisibility(8);
                    FragmentBinding fragmentBinding2 = this$0.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    fragmentBinding2.emptyView.setVisibility(0);
                    FragmentBinding fragmentBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(fragmentBinding3);
                    fragmentBinding3.emptyView.setText(this$0.getString(R.string.no_player_available));
                    return;
                }
                // The list and the empty text are shown one at a time. This branch reverses the
                // empty-case visibilities.
                FragmentBinding fragmentBinding4 = this$0.binding;
                Intrinsics.checkNotNull(fragmentBinding4);
                fragmentBinding4.recyclerView.setVisibility(0);
                FragmentBinding fragmentBinding5 = this$0.binding;
                Intrinsics.checkNotNull(fragmentBinding5);
                fragmentBinding5.emptyView.setVisibility(8);
                PlayerAdapter playerAdapter = this$0.playerAdapter;
                if (playerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
                // The adapter receives a new list sorted by name, in ascending order. The observed
                // list itself is left in its original order.
                playerAdapter.players = CollectionsKt.sortedWith(players, new NameComparator());
                playerAdapter.notifyDataSetChanged();
                return;
            default:
                PlayersFragment this$02 = this.fragment;
                // The Boolean is true when the add button should be shown.
                Boolean isEmpty = (Boolean) obj;
                int index2 = PlayersFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentBinding fragmentBinding6 = this$02.binding;
                Intrinsics.checkNotNull(fragmentBinding6);
                FloatingActionButton fabAddNewPlayer = fragmentBinding6.fabAdd;
                Intrinsics.checkNotNullExpressionValue(fabAddNewPlayer, "binding.fabAddNewPlayer");
                Intrinsics.checkNotNullExpressionValue(isEmpty, "it");
                // true maps to VISIBLE (0) and false maps to GONE (8).
                if (isEmpty.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                fabAddNewPlayer.setVisibility(visibility);
                return;
        }
    }
}
