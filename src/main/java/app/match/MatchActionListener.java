/*
 * Routes the scoring-screen buttons through one listener whose action code picks the behaviour.
 * Simple codes pass a number straight to the fragment's recordEvent or open its batter and bowler
 * pickers. Other codes first read the match view model, then record an event string, undo the last
 * step, or open a dialog that cannot be cancelled. Each dialog passes item taps to a
 * BallEventClickListener, built with the same options array and a mode number. Its buttons go to a
 * DialogActionListener with its own code, so the numbers here must stay in step with those two
 * classes.
 */
package app.match;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MatchActionListener implements View.OnClickListener {
    /**
     * Fixed per instance. Codes 0 to 16 have their own branches, and any other value, including a
     * negative one, falls through to the bat-runs dialog.
     */
    public final int action;

    /**
     * The switch has only a default branch, so the fragment is stored whatever the action code.
     */
    public MatchActionListener(EditInningsFragment fragment, int action) {
        this.action = action;
        switch (action){
            default:
                this.fragment =fragment;
        }
    }

    /**
     * Gives access to the match view model and the pickers. Each branch first requires it to be
     * non-null and throws otherwise.
     */
    public final EditInningsFragment fragment;

    /**
     * Each branch returns on its own. An unset modelMatch read through the fragment throws
     * UninitializedPropertyAccessException; it is not skipped.
     */
    @Override
    public final void onClick(View view) {
        Dialog dialog;
        AlertDialog.Builder builder;
        switch (action){
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(0);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    // With the bye setting off, this branch does nothing: no dialog, no event and
                    // no message.
                    if (fragment.modelMatch.match.getSettings().getBye()) {
                        builder = new AlertDialog.Builder(fragment.requireActivity());
                        builder.setTitle("Select Bye runs");
                        // Bye choices start at 1, while the bat-run choices start at 0.
                        String[] byeOptions = {"1", "2", "3", "4", "5", "6"};
                        // Mode 3 sets this dialog apart from the wide, bat-run and out-type
                        // dialogs, which pass modes 0, 1 and 2.
                        BallEventClickListener byeListener = new BallEventClickListener(fragment, byeOptions, 3);
                        builder.setItems(byeOptions, byeListener);
                        // Cancel code 9 differs from the cancel codes used by the wide, bat-run
                        // and out-type dialogs, which are 4, 5 and 8.
                        DialogActionListener byeCancelListener = new DialogActionListener(fragment, 9);
                        builder.setNeutralButton("Cancel", byeCancelListener);
                        dialog = builder.create();
                        // Because it is not cancelable, Back or a touch outside leaves it open.
                        // Only an item or the Cancel button closes it, and the later dialogs
                        // repeat this.
                        dialog.setCancelable(false);
                        dialog.show();
                        return;

                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the non-striker check goes through this flag. The bowler and striker checks
                // return at once.
                boolean hasNonstriker = true;
                if (fragment.modelMatch != null) {
                    // A wicket needs all three players set. An empty id on the current bowler's
                    // over entry stops here with a prompt.
                    if (fragment.modelMatch.currentInnings.getOverDetails().get(fragment.modelMatch.currentInnings.getCurrentBowler()).getId().length() == 0) {
                        Toast.makeText(fragment.requireActivity().getApplicationContext(), "Please select the bowler!!!", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (fragment.modelMatch != null) {
                        // The checks run in the order bowler, striker, non-striker. Only the first
                        // missing one is reported per tap.
                        if (fragment.modelMatch.currentInnings.getBatScores().get(fragment.modelMatch.currentInnings.getStriker()).getId().length() == 0) {
                            Toast.makeText(fragment.requireActivity().getApplicationContext(), "Please select the striker!!!", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (fragment.modelMatch != null) {
                            if (fragment.modelMatch.currentInnings.getBatScores().get(fragment.modelMatch.currentInnings.getNonstriker()).getId().length() == 0) {
                                hasNonstriker = false;
                            }
                            if (!hasNonstriker) {
                                Toast.makeText(fragment.requireActivity().getApplicationContext(), "Please select the nonstriker!!!", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                AlertDialog.Builder outTypeBuilder = new AlertDialog.Builder(fragment.requireActivity());
                                // Eleven dismissal kinds. The same array goes to the listener, so
                                // its order is the order of the tap positions.
                                String[] outTypes = {"bowled", "caught", "LBW", "stumped", "hit wicket", "box out", "run out",
                                        "hit the ball twice", "obstructing the field", "timed out", "retired out"};
                                outTypeBuilder.setTitle("Select out type");
                                // Mode 2 with the out-type list, and cancel code 8 on the button
                                // below.
                                BallEventClickListener outTypeListener = new BallEventClickListener(fragment, outTypes, 2);
                                outTypeBuilder.setItems(outTypes, outTypeListener);
                                DialogActionListener outTypeCancelListener = new DialogActionListener(fragment, 8);
                                // This dialog and the innings-end dialogs set a negative button.
                                // The run dialogs set a neutral button instead.
                                outTypeBuilder.setNegativeButton("Cancel", outTypeCancelListener);
                                Dialog outTypeDialog = outTypeBuilder.create();
                                outTypeDialog.setCancelable(false);
                                outTypeDialog.show();
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    MatchViewModel model = fragment.modelMatch;
                    // Undo acts on the current innings only. The refreshScoreboard call after it
                    // makes the displayed figures follow the rolled-back state.
                    model.currentInnings.undo();
                    model.refreshScoreboard();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    // Status picks the dialog. Status 1 offers to end the first innings, and
                    // status 2 offers to end the match.
                    if (fragment.modelMatch.match.getStatus() == 1) {
                        AlertDialog.Builder inningsEndBuilder = new AlertDialog.Builder(fragment.requireActivity());
                        inningsEndBuilder.setTitle("End the first inning");
                        inningsEndBuilder.setMessage("You will not be able to edit or undo in the first innings if you start the second innings. Are you sure to start the second innings now?");
                        // Confirm runs DialogActionListener code 6 and cancel runs code 7. The
                        // match-end dialog below uses 2 and 3.
                        DialogActionListener inningsEndListener = new DialogActionListener(fragment, 6);
                        inningsEndBuilder.setPositiveButton("Yes, start second innings", inningsEndListener);
                        DialogActionListener inningsEndCancelListener = new DialogActionListener(fragment, 7);
                        inningsEndBuilder.setNegativeButton("Cancel", inningsEndCancelListener);
                        Dialog inningsEndDialog = inningsEndBuilder.create();
                        inningsEndDialog.setCancelable(false);
                        inningsEndDialog.show();
                        return;
                    } else if (fragment.modelMatch != null) {
                        if (fragment.modelMatch.match.getStatus() == 2) {
                            AlertDialog.Builder matchEndBuilder = new AlertDialog.Builder(fragment.requireActivity());
                            matchEndBuilder.setTitle("End the match");
                            matchEndBuilder.setMessage("You will not be able to edit or undo in the second innings if you end the match. Are you sure to end it now?");
                            DialogActionListener matchEndListener = new DialogActionListener(fragment, 2);
                            matchEndBuilder.setPositiveButton("Yes,the match is over", matchEndListener);
                            DialogActionListener matchEndCancelListener = new DialogActionListener(fragment, 3);
                            matchEndBuilder.setNegativeButton("Cancel", matchEndCancelListener);
                            Dialog matchEndDialog = matchEndBuilder.create();
                            matchEndDialog.setCancelable(false);
                            matchEndDialog.show();
                            return;
                        } else if (fragment.modelMatch != null) {
                            int status = fragment.modelMatch.match.getStatus();
                            Context applicationContext = fragment.requireActivity().getApplicationContext();
                            // Any status above 2 reports the match as over. Status 0 or below
                            // reports that the toss has not happened; for example, status 3 gives
                            // "Match is already over!".
                            String message = status > 2 ? "Match is already over!" : "Match is not started yet! \nCome back after the TOSS!";
                            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    // The pending selection decides which prompt comes next.
                    int code = fragment.modelMatch.selectionCode;
                    // Codes 1 and 2 open the batter picker with that same mode, and 3 opens the
                    // bowler picker. Code 0 records the plain event "s", and any other code does
                    // nothing.
                    if (code != 0) {
                        if (code == 1) {
                            fragment.selectBatter(1);
                            return;
                        } else if (code != 2) {
                            if (code != 3) {
                                return;
                            }
                            fragment.selectBowler();
                            return;
                        } else {
                            fragment.selectBatter(2);
                            return;
                        }
                    } else {
                        MatchViewModel viewModel = fragment.modelMatch;
                        viewModel.recordEvent("s");
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Codes 6 to 8 open the pickers directly, without looking at selectionCode.
                fragment.selectBatter(1);
                return;

            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectBatter(2);
                return;

            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectBowler();
                return;

            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Codes 9 to 15 call recordEvent with the code minus 8, so 9 sends 1 and 15 sends
                // 7. Code 0 above sends 0.
                fragment.recordEvent(1);
                return;

            case 10:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(2);
                return;

            case 11:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(3);
                return;

            case 12:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(4);
                return;

            case 13:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(5);
                return;

            case 14:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(6);
                return;

            case 15:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.recordEvent(7);
                return;

            case 16:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    // The wide-runs dialog opens only when the bye setting is on. With it off, a
                    // wide is recorded at once as the fixed event "wd_0".
                    if (fragment.modelMatch.match.getSettings().getBye()) {
                        AlertDialog.Builder wideBuilder = new AlertDialog.Builder(fragment.requireActivity());
                        wideBuilder.setTitle("Select bye runs");
                        // Eight choices, from wide + 0 to wide + 7. Mode 0 and cancel code 4
                        // belong to this dialog.
                        String[] wideOptions = {"wide + 0", "wide + 1", "wide + 2", "wide + 3", "wide + 4", "wide + 5",
                                "wide + 6", "wide + 7"};
                        BallEventClickListener wideListener = new BallEventClickListener(fragment, wideOptions, 0);
                        wideBuilder.setItems(wideOptions, wideListener);
                        DialogActionListener wideCancelListener = new DialogActionListener(fragment, 4);
                        wideBuilder.setNeutralButton("Cancel", wideCancelListener);
                        Dialog wideDialog = wideBuilder.create();
                        wideDialog.setCancelable(false);
                        wideDialog.show();
                        return;
                    } else if (fragment.modelMatch != null) {
                        fragment.modelMatch.recordEvent("wd_0");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            // Reached by any action not matched above, such as 17 or -1. It opens the bat-runs
            // picker with seven choices from 0 to 6, mode 1 and cancel code 5.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog.Builder runBuilder = new AlertDialog.Builder(fragment.requireActivity());
                String[] runOptions = {"0", "1", "2", "3", "4", "5", "6"};
                runBuilder.setTitle("Select bat runs");
                BallEventClickListener runListener = new BallEventClickListener(fragment, runOptions, 1);
                runBuilder.setItems(runOptions, runListener);
                DialogActionListener runCancelListener = new DialogActionListener(fragment, 5);
                runBuilder.setNeutralButton("Cancel", runCancelListener);
                Dialog runDialog = runBuilder.create();
                runDialog.setCancelable(false);
                // This is the last branch of the switch, so it needs no return.
                runDialog.show();
        }
    }
}
