/*
 * Handles a tap in a dialog by kind. Kind 0 follows the group at the tapped index, and kind 1
 * records the tapped bowler as the next to bowl. Kind 2 reads the two toss switches, writes the
 * toss outcome, starts the innings and opens the scoring screen. first, second and third hold the
 * arguments for each kind and are cast back in onClick.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.match.EditInningsFragment;
import app.match.MatchViewModel;
import app.match.TossFragment;

import com.pratapadak.cricketscorer.main.MainActivity;
import com.pratapadak.cricketscorer.scoring.MatchScoring;

import cricket.stats.Group;
import cricket.stats.Match;
import cricket.stats.Player;

import java.util.List;

public final class SelectionClickHandler implements DialogInterface.OnClickListener {
    // Selects which selection action this instance performs.
    public final int kind;
    /**
     * For kind 1, first holds the bowler names and third the matching Player list, so index i
     * picks the same bowler in both.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectionClickHandler(String[] ids, String[] names, MainActivity mainActivity) {
        this.kind = 0;
        this.first = ids;
        this.second = names;
        this.third = mainActivity;
    }

    public SelectionClickHandler(EditInningsFragment editInningsFragment, String[] bowlerNames, List bowlers) {
        this.kind = 1;
        this.second = editInningsFragment;
        this.first = bowlerNames;
        this.third = bowlers;
    }

    public SelectionClickHandler(SwitchCompat switchTossWinner, SwitchCompat switchTossDecision, TossFragment tossFragment) {
        this.kind = 2;
        this.first = switchTossWinner;
        this.second = switchTossDecision;
        this.third = tossFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Match.MatchInfo info;
        int kind = this.kind;
        if (kind == 0) {
            String[] ids = (String[]) this.first;
            String[] names = (String[]) this.second;
            MainActivity mainActivity = (MainActivity) this.third;
            // i is the tapped row, which lines up with ids and names as the caller built them.
            Group group = new Group(ids[i]);
            group.setName(names[i]);
            GroupListViewModel groupListViewModel = mainActivity.viewModel;
            // A false result from followNew is reported as an existing follow; a true result shows
            // nothing.
            if (!group.followNew(groupListViewModel.application)) {
                Context applicationContext = mainActivity.getApplicationContext();
                StringBuilder sb = new StringBuilder();
                sb.append("You are already following ");
                sb.append(names[i]);
                Toast.makeText(applicationContext, sb.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (kind == 1) {
            EditInningsFragment editInningsFragment = (EditInningsFragment) this.second;
            String[] bowlerNames = (String[]) this.first;
            List<Player> list = (List) this.third;
            Context applicationContext2 = editInningsFragment.requireActivity().getApplicationContext();
            Toast.makeText(applicationContext2, bowlerNames[i] + " is going to ball", Toast.LENGTH_SHORT).show();
            MatchViewModel matchViewModel = editInningsFragment.modelMatch;
            // The event string is "cb_" followed by the bowler's id, e.g. "cb_p12" for id "p12".
            matchViewModel.recordEvent("cb_" + list.get(i).getId());
        } else {
            SwitchCompat switchTossWinner = (SwitchCompat) this.first;
            SwitchCompat switchTossDecision = (SwitchCompat) this.second;
            TossFragment tossFragment = (TossFragment) this.third;
            boolean isChecked = switchTossWinner.isChecked();
            boolean isChecked2 = switchTossDecision.isChecked();
            MatchViewModel matchViewModel2 = tossFragment.modelMatch;
            // The toss code is 1 if the winner switch is on plus 2 if the decision switch is on:
            // both on gives 3, winner only gives 1, decision only gives 2, and neither gives 0.
            if (isChecked) {
                if (isChecked2) {
                    info = matchViewModel2.match.getInfo();
                    info.setToss(3);
                } else {
                    info = matchViewModel2.match.getInfo();
                    info.setToss(1);
                }
            } else if (isChecked2) {
                info = matchViewModel2.match.getInfo();
                info.setToss(2);
            } else {
                info = matchViewModel2.match.getInfo();
                info.setToss(0);
            }
            // Status and toss are written before updateTossWinner and startInnings run, and the
            // match is saved before the scoring screen opens.
            matchViewModel2.match.setStatus(1);
            matchViewModel2.updateTossWinner();
            matchViewModel2.startInnings();
            matchViewModel2.saveMatch();
            tossFragment.startActivity(new Intent(tossFragment.requireActivity(), MatchScoring.class));
            // Finishing the activity takes the toss screen off the back stack, so going back from
            // scoring does not return to it.
            tossFragment.requireActivity().finish();
        }
    }
}
