/*
 * One click listener class serves three fragments: the constructor used fixes kind and target, and
 * onClick switches on kind to cast target back and run that fragment's action. For the match
 * summary it saves the view model's match to the cloud. For the matches list it adds a match to
 * the current group and republishes the id list. For the players list it builds and shows a dialog
 * asking for a new player's name.
 */
package app.match;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.cricket.adapters.MatchesFragment;
import app.cricket.adapters.PlayersFragment;
import app.listeners.DialogClickHandler;
import cricket.stats.Match;
import com.pratapadak.cricketscorer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.cricket.adapters.StatViewModel;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 pairs with MatchSummaryFragment, 1 with MatchesFragment and
     * 2 with PlayersFragment, and onClick casts target to the type that matches it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((MatchSummaryFragment) target, "this$0");
                MatchViewModel matchViewModel = ((MatchSummaryFragment) target).matchViewModel;
                // A null view model means the fragment has not set it yet; the Intrinsics call
                // throws, so the throw null after it is never reached.
                if (matchViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }
                matchViewModel.match.saveToCloud();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((MatchesFragment) target, "this$0");
                StatViewModel model = ((MatchesFragment) target).sharedModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelShared");
                    throw null;
                }
                Application app = model.application;
                String cgid = model.currentGroupId;
                Match m = new Match(cgid, "");
                String addedId = m.addANewMatch(app);
                // addANewMatch signals failure with an empty id, and then the list is left as it
                // is.
                if (addedId.length() > 0) {
                    ArrayList<String> matchIds = model.matchIds.getValue();
                    Intrinsics.checkNotNull(matchIds);
                    // The list is changed in place and then handed to setValue so observers of
                    // matchIdsData learn of the new id.
                    matchIds.add(addedId);
                    model.matchIdsData.setValue(matchIds);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter((PlayersFragment) target, "this$0");
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(((PlayersFragment) target).requireActivity());
                alertBuilder.setTitle("Add a new player to the group");
                LayoutInflater inflater = LayoutInflater.from(((PlayersFragment) target).requireActivity());
                int[] attrids = {R.id.textViewPlayerName};
                View addPlayerView = inflater.inflate(R.layout.dialog_add_new_player, null);
                TextView textView = addPlayerView.findViewById(attrids[0]);
                alertBuilder.setView(addPlayerView);
                DialogClickHandler addPlayerListener = new DialogClickHandler(textView, (PlayersFragment) target);
                alertBuilder.setPositiveButton("Add player", addPlayerListener);
                DialogClickListener cancelListener = new DialogClickListener((PlayersFragment) target);
                alertBuilder.setNegativeButton("Cancel", cancelListener);
                Dialog dialog = alertBuilder.create();
                // Back presses do not close the dialog; only its two buttons lead out.
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }

    public ClickDispatcher(MatchesFragment matchesFragment) {
        this.kind = 1;
        target = matchesFragment;
    }

    public ClickDispatcher(MatchSummaryFragment matchSummaryFragment) {
        this.kind = 0;
        target = matchSummaryFragment;
    }

    public ClickDispatcher(PlayersFragment playersFragment) {
        this.kind = 2;
        target = playersFragment;
    }
}
