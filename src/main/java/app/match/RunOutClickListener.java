/*
 * Turns the run-out dialog's inputs into one event string and records it. The spinner picks the
 * delivery prefix, the run field and bye switch add optional runs, and the striker switch together
 * with run parity names who is out. The string is built up in the fragment's statusMessage and
 * cleared after recording.
 */
package app.match;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RunOutClickListener implements DialogInterface.OnClickListener {
    public final EditInningsFragment owner;

    public final Spinner runTypeSpinner;

    public final EditText runsInput;

    public final SwitchCompat byeSwitch;

    public final SwitchCompat strikerSwitch;

    @Override
    public final void onClick(DialogInterface dialog,int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int selectedItemPosition = runTypeSpinner.getSelectedItemPosition();
        // Position 1 gives "no", position 2 gives "wd", and any other position gives "l".
        owner.setStatusMessage(selectedItemPosition == 1 ? "no" : selectedItemPosition != 2 ? "l" : "wd");
        CharSequence text = runsInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextRunOutRun.text");
        int runsOut = 0;
        boolean hasRuns = text.length() > 0;
        if (hasRuns) {
            // Empty text leaves 0 runs; text that is not a whole number makes parseInt throw.
            runsOut = Integer.parseInt(runsInput.getText().toString());
        }
        // Zero or negative runs add no run part.
        if (runsOut > 0) {
			String statusBefore = owner.statusMessage;
            MatchViewModel matchViewModel2 = owner.modelMatch;
            if (matchViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;
            }
            // Runs count as byes only when the match settings allow byes and the switch is on. For
            // example, 1 bye on a no ball gives "no+b_1".
            String runPrefix = matchViewModel2.match.getSettings().getBye() && byeSwitch.isChecked() ? "+b_" : "+r_";
            owner.setStatusMessage(Intrinsics.stringPlus(statusBefore, Intrinsics.stringPlus(runPrefix, Integer.valueOf(runsOut))));
        }
        owner.setStatusMessage(Intrinsics.stringPlus(owner.statusMessage, "+out_run out_"));
		String statusWithOut = owner.statusMessage;
        boolean isChecked = strikerSwitch.isChecked();
        // The batter who is out depends on the switch and on whether the runs taken were odd
        owner.setStatusMessage(Intrinsics.stringPlus(statusWithOut, (isChecked ? runsOut % 2 != 0 : runsOut % 2 == 0) ? "striker" : "nonstriker"));
        MatchViewModel matchViewModel3 = owner.modelMatch;
        if (matchViewModel3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
            throw null;
		}
        matchViewModel3.recordEvent(owner.statusMessage);
        owner.setStatusMessage("");
    }
    
    public RunOutClickListener( EditInningsFragment owner, Spinner runTypeSpinner, EditText runsInput, SwitchCompat byeSwitch, SwitchCompat strikerSwitch) {
        this.owner = owner;
        this.runTypeSpinner = runTypeSpinner;
        this.runsInput = runsInput;
        this.byeSwitch = byeSwitch;
        this.strikerSwitch = strikerSwitch;
    }
}
