/*
 * Shows the players held by the activity's shared StatViewModel in a plain vertical list, with an
 * empty-state text and an add button. onCreateView inflates the layout, builds the binding and a
 * PlayerAdapter that starts with a single default-constructed Player, copies the group name and
 * starts observing the add-button flag; onViewCreated then observes the player list through
 * PlayersObserver, which sorts and installs it. Tapping a player stores that player as current for
 * the group and opens ActivityPlayerProfile.
 */
package app.cricket.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.player.ActivityPlayerProfile;

import cricket.stats.Player;

import com.pratapadak.cricketscorer.databinding.FragmentBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.match.ClickDispatcher;

public final class PlayersFragment extends Fragment {
    /**
     * Its list is replaced wholesale by PlayersObserver with a sorted copy of each non-empty
     * player list.
     */
    public PlayerAdapter playerAdapter;
    /**
     * Activity-scoped, so it is the same StatViewModel instance that MatchesFragment obtains in
     * that activity.
     */
    public StatViewModel sharedModel;
    /**
     * Empty until onCreateView copies the view model's group name; the click handler reads this
     * copy, so a later change of the name in the view model is not seen.
     */
    public String groupName = "";
    /**
     * Non-null only while the view exists; onDestroyView clears it.
     */
    public FragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_player_list, container, false);
        // i follows the id being looked up so the exception at the end can name the missing view.
        int i = R.id.empty_viewP;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.empty_viewP);
        if (textView != null) {
            i = R.id.fabAddNewPlayer;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabAddNewPlayer);
            if (floatingActionButton != null) {
                i = R.id.recyclerViewP;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewP);
                if (recyclerView != null) {
                    // Variant 0 marks this player list; MatchesFragment builds the same binding
                    // type with variant 1.
                    this.binding = new FragmentBinding((FrameLayout) inflate, textView, floatingActionButton, recyclerView, 0);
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
                    this.groupName = groupViewModel.groupName;
                    // The adapter begins with one default-constructed Player in an immutable list;
                    // PlayersObserver replaces the whole list rather than changing this one.
                    List players = CollectionsKt.listOf(new Player());
                    // Row click handler, called with the tapped Player: it records that player as
                    // current for groupName through the activity, then starts
                    // ActivityPlayerProfile.
                    final class OnPlayerClick extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object obj) {
                            Player it = (Player) obj;
                            Intrinsics.checkNotNullParameter(it, "it");
                            PlayersFragment playersFragment = PlayersFragment.this;
                            it.setAsCurrent(playersFragment.requireActivity(), PlayersFragment.this.groupName);
                            PlayersFragment.this.startActivity(new Intent(PlayersFragment.this.requireActivity(), ActivityPlayerProfile.class));
                            return Unit.INSTANCE;
                        }

                        public OnPlayerClick() {
                            super(1);
                        }
                    }
                    this.playerAdapter = new PlayerAdapter(players, new OnPlayerClick());
                    FragmentBinding fragmentBinding = this.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    // return value unused
                    requireActivity();
                    // Plain top-to-bottom order, unlike the reversed match list; the order of rows
                    // comes from the name sort in PlayersObserver.
                    fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                    FragmentBinding fragmentBinding2 = this.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    RecyclerView recyclerView2 = fragmentBinding2.recyclerView;
                    PlayerAdapter playerAdapter = this.playerAdapter;
                    if (playerAdapter != null) {
                        recyclerView2.setAdapter(playerAdapter);
                        StatViewModel groupViewModel3 = this.sharedModel;
                        if (groupViewModel3 != null) {
                            // The add-button flag is observed here, when the view is created. The
                            // player list itself is observed later, in onViewCreated.
                            groupViewModel3.showAddButton.observe(getViewLifecycleOwner(), new PlayersObserver(this, 1));
                            // Returned only after the adapter is attached and the add-button flag
                            // is being observed.
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("modelShared");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
            }
        }
        // Thrown when any of the three child views is absent; the message carries the resource
        // name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Releases the views; observers tied to the view lifecycle stop delivering along with it,
        // so PlayersObserver never meets the null binding.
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
        PlayersObserver playersObserver = new PlayersObserver(this, 0);
        StatViewModel groupViewModel = this.sharedModel;
        if (groupViewModel != null) {
            // The player list is observed with the view's lifecycle, so a destroyed view is not updated.
            groupViewModel.players.observe(getViewLifecycleOwner(), playersObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("modelShared");
            throw null;
        }
    }
}
