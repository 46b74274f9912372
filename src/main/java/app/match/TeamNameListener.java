/*
 * Saves a team name entered in a dialog when a dialog button is pressed. A non-empty entry is
 * written to team A or team B of the match. It is then published to that team's header live value,
 * and the model is told that team names and the match have changed. An empty entry only shows a
 * toast and changes nothing.
 */
package app.match;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class TeamNameListener implements DialogInterface.OnClickListener {

    public final EditText editTextTeamName;
    public final MatchFragment matchFragment;
    // 1 is team A, any other value team B
    public final int teamNumber;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only text of length zero is refused; a name made only of spaces has a length above zero
        // and is accepted as it stands.
        boolean isValid = editTextTeamName.getText().length() > 0;
        if (isValid) {
            String newName = editTextTeamName.getText().toString();
            Intrinsics.checkNotNullParameter(editTextTeamName, "$editTextTeamName");
            Intrinsics.checkNotNullParameter(matchFragment, "this$0");
            MatchViewModel modelMatch = matchFragment.modelMatch;
            MutableLiveData<String> teamName;
            if (teamNumber == 1) {
                modelMatch.match.getTeamA().setName(newName);
                teamName = modelMatch.teamAHeader;
            } else {
                modelMatch.match.getTeamB().setName(newName);
                teamName = modelMatch.teamBHeader;
            }
            // The header is set after the match's team has been renamed, so header observers and
            // the match hold the same name.
            teamName.setValue(newName);
            // Both change notifications run only after the rename and the header update.
            modelMatch.onTeamNamesChanged();
            modelMatch.onMatchChanged();
        } else {
            Toast.makeText(matchFragment.requireActivity().getApplicationContext(), "Enter a valid name ...", Toast.LENGTH_LONG).show();
        }
    }

    public TeamNameListener(EditText editTextTeamName, MatchFragment matchFragment, int teamNumber) {
        this.editTextTeamName = editTextTeamName;
        this.matchFragment = matchFragment;
        this.teamNumber = teamNumber;
    }
}
