/*
 * Applies edited match details from a dialog to the shared match model when a dialog button is
 * pressed. It reads the date, the maximum overs per bowler, the ground, the match type picked in
 * the spinner and the bye switch. Only the overs value is checked. All values are then written
 * into the match info and settings, and the match number is reset to zero. Finally the info text
 * is published again and the model is told that the match changed. If the overs text does not
 * parse as an integer, a toast is shown and nothing in the match is changed.
 */
package app.match;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MatchDetailsListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String date = editTextDate.getText().toString();
        // Empty or non-numeric text is refused, as the maximum over dialog refuses it.
        int maxOver;
        try {
            // parseInt accepts a sign, so "0" or "-2" pass this step; only text such as "", "3.5"
            // or "six" reaches the catch.
            maxOver = Integer.parseInt(editTextMaxOverPerBowler.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(matchFragment.requireActivity().getApplicationContext(), "Enter a valid number ...", Toast.LENGTH_SHORT).show();
            return;
        }
        String ground = editTextGround.getText().toString();
        // The selected position indexes matchArray directly, so the array must list types in the
        // same order as the spinner's entries. For example, position 1 stores matchArray[1] as the
        // type.
        String newType = matchArray[spinnerMatchType.getSelectedItemPosition()];
        boolean bye = switchBye.isChecked();

        Intrinsics.checkNotNullParameter(editTextDate, "$editTextDate");
        Intrinsics.checkNotNullParameter(editTextMaxOverPerBowler, "$editTextMaxOverPerBowler");
        Intrinsics.checkNotNullParameter(editTextGround, "$editTextGround");
        Intrinsics.checkNotNullParameter(matchArray, "$matchArray");
        Intrinsics.checkNotNullParameter(spinnerMatchType, "$spinnerMatchType");
        Intrinsics.checkNotNullParameter(switchBye, "$switchBye");
        Intrinsics.checkNotNullParameter(matchFragment, "this$0");
        MatchViewModel modelMatch = matchFragment.modelMatch;
        // No field is written until parsing has succeeded, so a refused entry leaves every match
        // value as it was.
        modelMatch.match.getInfo().setDate(date);
        modelMatch.match.getSettings().setMaxOverPerBowler(maxOver);
        modelMatch.match.getInfo().setGround(ground);
        modelMatch.match.getInfo().setType(newType);
        modelMatch.match.getSettings().setBye(bye);
        // Every save of the details sets the match number back to 0, whatever it held before.
        modelMatch.match.getInfo().setNumber(0);
        // The info text is rebuilt only after every field is written, so observers receive text
        // built from the new values.
        modelMatch.matchInfo.setValue(modelMatch.match.getMatchInfoText());
        modelMatch.onMatchChanged();
        Toast.makeText(matchFragment.requireActivity().getApplicationContext(), "match details updated...", Toast.LENGTH_SHORT).show();
    }

    public final EditText editTextDate;
    public final EditText editTextMaxOverPerBowler;
    public final EditText editTextGround;
    public final String[] matchArray;
    public final Spinner spinnerMatchType;
    public final SwitchCompat switchBye;
    public final MatchFragment matchFragment;

    public MatchDetailsListener(EditText editTextDate, EditText editTextMaxOverPerBowler, EditText editTextGround, String[] matchArray, Spinner spinnerMatchType, SwitchCompat switchBye, MatchFragment matchFragment) {
        this.editTextDate = editTextDate;
        this.editTextMaxOverPerBowler = editTextMaxOverPerBowler;
        this.editTextGround = editTextGround;
        this.matchArray = matchArray;
        this.spinnerMatchType = spinnerMatchType;
        this.switchBye = switchBye;
        this.matchFragment = matchFragment;
    }
}
