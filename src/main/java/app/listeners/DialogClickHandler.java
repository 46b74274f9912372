/*
 * Handles a dialog button for four dialogs, chosen by the constructor used: kind 0 creates a group
 * from the create-group form, 1 sets the match's over limit, 2 adds a player and reloads the match
 * players, and 3 adds a player to the players screen's list. first holds the input view and second
 * the screen that owns it, and onClick casts both back to the types that kind implies.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.cricket.adapters.PlayersFragment;
import app.cricket.adapters.StatViewModel;
import app.match.MatchFragment;
import app.match.MatchViewModel;

import com.pratapadak.cricketscorer.databinding.DialogCreateGroupBinding;
import com.pratapadak.cricketscorer.main.MainActivity;

import cricket.stats.Group;
import cricket.stats.Player;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // Selects which dialog action this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickHandler(DialogCreateGroupBinding myView, MainActivity mainActivity) {
        this.kind = 0;
        this.first = myView;
        this.second = mainActivity;
    }

    public DialogClickHandler(EditText editText, MatchFragment matchFragment) {
        this.kind = 1;
        this.first = editText;
        this.second = matchFragment;
    }

    public DialogClickHandler(TextView textView, MatchFragment matchFragment) {
        this.kind = 2;
        this.first = textView;
        this.second = matchFragment;
    }

    public DialogClickHandler(TextView textView, PlayersFragment playersFragment) {
        this.kind = 3;
        this.first = textView;
        this.second = playersFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind != 0) {
            boolean flag = false;
            // Duration 1 equals Toast.LENGTH_LONG.
            int duration = 1;
            if (kind == 1) {
                EditText editText = (EditText) this.first;
                MatchFragment matchFragment = (MatchFragment) this.second;
                // Only emptiness is checked before the text is parsed.
                if (!(editText.getText().length() > 0 ? true : flag)) {
                    Toast.makeText(matchFragment.requireActivity().getApplicationContext(), "Enter a valid number ...", duration).show();
                    return;
                }
                int parseInt = Integer.parseInt(editText.getText().toString());
                MatchViewModel matchViewModel = matchFragment.getModelMatch();
                // The parsed number becomes both the match's maximum overs and the ballsLeft
                // value, then the match is saved; entering "20" sets both to 20.
                matchViewModel.match.getSettings().setMaxOver(parseInt);
                matchViewModel.ballsLeft.setValue(parseInt);
                matchViewModel.saveMatch();
                return;
            } else if (kind == 2) {
                TextView textView = (TextView) this.first;
                MatchFragment matchFragment = (MatchFragment) this.second;
                String playerName = textView.getText().toString();
                Player player = new Player();
                player.setName(playerName);
                // addNew returns a string; a non-empty result counts as success and triggers
                // loadPlayers, while an empty one leaves the list as it was.
                if (player.addNew(matchFragment.requireActivity(), matchFragment.getModelMatch().groupId).length() > 0 ? true : flag) {
                    matchFragment.getModelMatch().loadPlayers();
                }
            } else {
                TextView textView = (TextView) this.first;
                PlayersFragment playersFragment = (PlayersFragment) this.second;
                String playerName = textView.getText().toString();
                Player player = new Player();
                player.setName(playerName);
                // The player is filed under playersFragment.groupName, and the returned string is
                // used as the new player's id.
                String playerId = player.addNew(playersFragment.requireActivity(), playersFragment.groupName);
                if (playerId.length() > 0 ? true : flag) {
                    StatViewModel statViewModel = playersFragment.sharedModel;
                    ArrayList<Player> playerList = statViewModel.players.getValue();
                    // Appends to the list held by players in place; no new value is set on it.
                    playerList.add(new Player(playerId));
                }
            }
        } else {
            DialogCreateGroupBinding myView = (DialogCreateGroupBinding) this.first;
            MainActivity mainActivity = (MainActivity) this.second;
            String name = myView.editTextGroupName.getText().toString();
            // The pin is only compared with its repeat, not checked for emptiness.
            String pin = myView.editTextPin.getText().toString();
            String pinRepeat = myView.editTextPinRepeat.getText().toString();
            boolean flag = false;
            // An empty name stops here with a toast, and nothing is written.
            if (!(name.length() > 0 ? true : flag)) {
                Toast.makeText(mainActivity.getApplicationContext(), "Enter a valid name", Toast.LENGTH_SHORT).show();
            } else if (Objects.equals(pin, pinRepeat)) {
                Group group = new Group();
                group.setName(name);
                group.setPin(pin);
                GroupListViewModel groupListViewModel = mainActivity.viewModel;
                // A non-empty returned id means the group was created, and only then is it
                // followed.
                String createNew = group.createNew(groupListViewModel.application);
                if (createNew.length() > 0 ? true : flag) {
                    group.followNew(groupListViewModel.application);
                }
                // flag stays false on success, so the failure toast shows only when createNew
                // returned an empty string.
                if (createNew.length() == 0) {
                    flag = true;
                }
                if (flag) {
                    Toast.makeText(mainActivity.getApplicationContext(), "Operation failed! Check internet connection and try again.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mainActivity.getApplicationContext(), "Passwords do not match. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
