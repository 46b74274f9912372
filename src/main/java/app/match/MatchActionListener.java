package app.match;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by the scoring buttons. The action code, fixed at construction, picks the
 * branch. Codes above 16 fall to the default branch, the bat-runs prompt.
 */
public final class MatchActionListener implements View.OnClickListener {
    public final int action;

    public MatchActionListener(EditInningsFragment fragment, int action) {
        this.action = action;
        // Every action code stores the fragment, so the switch has no effect on construction.
        switch (action){
            default:
                this.fragment =fragment;
        }
    }

    public final EditInningsFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        AlertDialog.Builder builder;
        switch (action){
            case 0:
                EditInningsFragment editInningsFragment = fragment;
                int defaultMode = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
                // Action 0 forwards code 0 to the fragment's recordEvent. Actions 9 to 15 forward
                // codes 1 to 7 in the same way.
                editInningsFragment.recordEvent(0);
                return;

            case 1:
                EditInningsFragment editInningsFragment2 = fragment;
                int defaultMode2 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment2, "this$0");
                // Every branch that touches the view model checks it first. A missing model
                // reports "modelMatch" and throws instead of continuing.
                if (editInningsFragment2.viewModel != null) {
                    // The bye prompt is offered only when the match settings allow byes. Otherwise
                    // the click does nothing.
                    if (editInningsFragment2.viewModel.match.getSettings().getBye()) {
                        builder = new AlertDialog.Builder(editInningsFragment2.requireActivity());
                        builder.setTitle("Select Bye runs");
                        String[] byeOptions = {"1", "2", "3", "4", "5", "6"};
                        // Mode 3 makes the listener treat the chosen option as bye runs. Its index
                        // runs 0 to 5, matching labels "1" to "6".
                        BallEventClickListener listener = new BallEventClickListener(editInningsFragment2, byeOptions, 3);
                        AlertDialog.Builder params = builder;
                        params.setItems(byeOptions, listener);
                        DialogActionListener listener2 = new DialogActionListener(editInningsFragment2, 9);
                        builder.setNeutralButton("Cancel", listener2);
                        dialog = builder.create();
                        // These dialogs are not cancelable, so they close only by picking an
                        // option or pressing the Cancel button.
                        dialog.setCancelable(false);
                        dialog.show();
                        return;

                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            case 2:
                EditInningsFragment editInningsFragment3 = fragment;
                int defaultMode3 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment3, "this$0");
                // A wicket needs a bowler, a striker and a non-striker with non-empty ids. Each
                // missing role shows its own toast, checked in the order bowler, striker,
                // non-striker.
                boolean hasNonstriker = true;
                if (editInningsFragment3.viewModel != null) {
                    // This looks up the current bowler's entry in the over details. An empty id
                    // means no bowler has been chosen yet.
                    if (editInningsFragment3.viewModel.currentInnings.getOverDetails().get(editInningsFragment3.viewModel.currentInnings.getCurrentBowler()).getId().length() == 0) {
                        Toast.makeText(editInningsFragment3.requireActivity().getApplicationContext(), "Please select the bowler!!!", 0).show();
                        return;
                    } else if (editInningsFragment3.viewModel != null) {
                        if (editInningsFragment3.viewModel.currentInnings.getBatScores().get(editInningsFragment3.viewModel.currentInnings.getStriker()).getId().length() == 0) {
                            Toast.makeText(editInningsFragment3.requireActivity().getApplicationContext(), "Please select the striker!!!", 0).show();
                            return;
                        } else if (editInningsFragment3.viewModel != null) {
                            if (editInningsFragment3.viewModel.currentInnings.getBatScores().get(editInningsFragment3.viewModel.currentInnings.getNonstriker()).getId().length() == 0) {
                                hasNonstriker = false;
                            }
                            if (!hasNonstriker) {
                                Toast.makeText(editInningsFragment3.requireActivity().getApplicationContext(), "Please select the nonstriker!!!", 0).show();
                                return;
                            } else {
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(editInningsFragment3.requireActivity());
                                // The order of these labels is the index the mode-2 listener
                                // receives, so reordering them changes which dismissal is
                                // recorded.
                                String[] outTypes = {"bowled", "caught", "LBW", "stumped", "hit wicket", "box out", "run out",
                                        "hit the ball twice", "obstructing the field", "timed out", "retired out"};
                                AlertDialog.Builder params2 = builder2;
                                params2.setTitle("Select out type");
                                BallEventClickListener listener3 = new BallEventClickListener(editInningsFragment3, outTypes, 2);
                                params2.setItems(outTypes, listener3);
                                DialogActionListener listener4 = new DialogActionListener(editInningsFragment3, 8);
                                // This dialog and the innings-end dialogs set the i/j button pair.
                                // The run dialogs set k/l instead.
                                params2.setNegativeButton("Cancel", listener4);
                                Dialog dialog2 = builder2.create();
                                dialog2.setCancelable(false);
                                dialog2.show();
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
                EditInningsFragment editInningsFragment4 = fragment;
                int defaultMode4 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment4, "this$0");
                if (editInningsFragment4.viewModel != null) {
                    MatchViewModel model = editInningsFragment4.viewModel;
                    // Undo changes the innings first, and the scoreboard refresh after it shows
                    // the reverted state.
                    model.currentInnings.undo();
                    model.refreshScoreboard();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            case 4:
                EditInningsFragment editInningsFragment5 = fragment;
                int defaultMode5 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment5, "this$0");
                if (editInningsFragment5.viewModel != null) {
                    // Status 1 offers to end the first innings and status 2 to end the match.
                    // Above 2 the match is over; anything else means the toss has not happened.
                    if (editInningsFragment5.viewModel.match.getStatus() == 1) {
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(editInningsFragment5.requireActivity());
                        AlertDialog.Builder params3 = builder3;
                        params3.setTitle("End the first inning");
                        params3.setMessage("You will not be able to edit or undo in the first innings if you start the second innings. Are you sure to start the second innings now?");
                        // Confirming uses dialog action 6 and cancelling uses 7. For the match-end
                        // prompt the pair is 2 and 3.
                        DialogActionListener listener5 = new DialogActionListener(editInningsFragment5, 6);
                        builder3.setPositiveButton("Yes, start second innings", listener5);
                        AlertDialog.Builder params4 = builder3;
                        DialogActionListener listener6 = new DialogActionListener(editInningsFragment5, 7);
                        params4.setNegativeButton("Cancel", listener6);
                        Dialog dialog3 = builder3.create();
                        dialog3.setCancelable(false);
                        dialog3.show();
                        return;
                    } else if (editInningsFragment5.viewModel != null) {
                        if (editInningsFragment5.viewModel.match.getStatus() == 2) {
                            AlertDialog.Builder builder4 = new AlertDialog.Builder(editInningsFragment5.requireActivity());
                            AlertDialog.Builder params5 = builder4;
                            params5.setTitle("End the match");
                            params5.setMessage("You will not be able to edit or undo in the second innings if you end the match. Are you sure to end it now?");
                            DialogActionListener listener7 = new DialogActionListener(editInningsFragment5, 2);
                            builder4.setPositiveButton("Yes,the match is over", listener7);
                            AlertDialog.Builder params6 = builder4;
                            DialogActionListener listener8 = new DialogActionListener(editInningsFragment5, 3);
                            params6.setNegativeButton("Cancel", listener8);
                            Dialog dialog4 = builder4.create();
                            dialog4.setCancelable(false);
                            dialog4.show();
                            return;
                        } else if (editInningsFragment5.viewModel != null) {
                            int status = editInningsFragment5.viewModel.match.getStatus();
                            Context applicationContext = editInningsFragment5.requireActivity().getApplicationContext();
                            String str2 = status > 2 ? "Match is already over!" : "Match is not started yet! \nCome back after the TOSS!";
                            Toast.makeText(applicationContext, str2, 0).show();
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
                EditInningsFragment editInningsFragment6 = fragment;
                int defaultMode6 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment6, "this$0");
                if (editInningsFragment6.viewModel != null) {
                    // The pending selection decides which prompt comes next.
                    int code = editInningsFragment6.viewModel.selectionCode;
                    if (code != 0) {
                        if (code == 1) {
                            editInningsFragment6.selectBatter(1);
                            return;
                        } else if (code != 2) {
                            if (code != 3) {
                                return;
                            }
                            editInningsFragment6.selectBowler();
                            return;
                        } else {
                            editInningsFragment6.selectBatter(2);
                            return;
                        }
                    } else {
                        MatchViewModel model2 = editInningsFragment6.viewModel;
                        model2.recordEvent("s");
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            case 6:
                EditInningsFragment editInningsFragment7 = fragment;
                int defaultMode7 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment7, "this$0");
                // Action 6 selects a batter in mode 1 and action 7 in mode 2. Action 8 selects the
                // bowler.
                editInningsFragment7.selectBatter(1);
                return;

            case 7:
                EditInningsFragment editInningsFragment8 = fragment;
                int defaultMode8 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment8, "this$0");
                editInningsFragment8.selectBatter(2);
                return;

            case 8:
 EditInningsFragment editInningsFragment9 = fragment;
                int defaultMode9 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment9, "this$0");
                editInningsFragment9.selectBowler();
                return;

            case 9:
                EditInningsFragment editInningsFragment10 = fragment;
                int defaultMode10 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment10, "this$0");
                editInningsFragment10.recordEvent(1);
                return;

            case 10:
                EditInningsFragment editInningsFragment11 = fragment;
                int defaultMode11 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment11, "this$0");
                editInningsFragment11.recordEvent(2);
                return;

            case 11:
                EditInningsFragment editInningsFragment12 = fragment;
                int defaultMode12 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment12, "this$0");
                editInningsFragment12.recordEvent(3);
                return;

            case 12:
                EditInningsFragment editInningsFragment13 = fragment;
                int defaultMode13 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment13, "this$0");
                editInningsFragment13.recordEvent(4);
                return;

            case 13:
                EditInningsFragment editInningsFragment14 = fragment;
                int defaultMode14 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment14, "this$0");
                editInningsFragment14.recordEvent(5);
                return;

            case 14:
                EditInningsFragment editInningsFragment15 = fragment;
                int defaultMode15= EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment15, "this$0");
                editInningsFragment15.recordEvent(6);
                return;

            case 15:
 EditInningsFragment editInningsFragment16 = fragment;
                int defaultMode16 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment16, "this$0");
                editInningsFragment16.recordEvent(7);
                return;

            case 16:
                EditInningsFragment editInningsFragment17 = fragment;
                int defaultMode17 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment17, "this$0");
                if (editInningsFragment17.viewModel != null) {
                    // Although this is the wide button, it is gated by the bye setting and its
                    // dialog title says bye runs. With the setting off, a plain "wd_0" is recorded
                    // without asking.
                    if (editInningsFragment17.viewModel.match.getSettings().getBye()) {
                        AlertDialog.Builder builder5 = new AlertDialog.Builder(editInningsFragment17.requireActivity());
                        builder5.setTitle("Select bye runs");
                        String[] wideOptions = {"wide + 0", "wide + 1", "wide + 2", "wide + 3", "wide + 4", "wide + 5",
                                "wide + 6", "wide + 7"};
                        // Mode 0 is for wides. The option index equals the extra runs, so 0 to 7
                        // correspond to "wide + 0" to "wide + 7".
                        BallEventClickListener listener9 = new BallEventClickListener(editInningsFragment17, wideOptions, 0);
                        AlertDialog.Builder params7 = builder5;
                        params7.setItems(wideOptions, listener9);
                        DialogActionListener listener10 = new DialogActionListener(editInningsFragment17, 4);
                        builder5.setNeutralButton("Cancel", listener10);
                        Dialog dialog5 = builder5.create();
                        dialog5.setCancelable(false);
                        dialog5.show();
                        return;
                    } else if (editInningsFragment17.viewModel != null) {
                        editInningsFragment17.viewModel.recordEvent("wd_0");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                    throw null;
                }

            default:
                EditInningsFragment editInningsFragment18 = fragment;
                int defaultMode18 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment18, "this$0");
                AlertDialog.Builder builder6 = new AlertDialog.Builder(editInningsFragment18.requireActivity());
                // Mode 1 is for bat runs. The index equals the runs scored, from 0 to 6.
                String[] runOptions = {"0", "1", "2", "3", "4", "5", "6"};
                AlertDialog.Builder params8 = builder6;
                params8.setTitle("Select bat runs");
                BallEventClickListener listener11 = new BallEventClickListener(editInningsFragment18, runOptions, 1);
                params8.setItems(runOptions, listener11);
                DialogActionListener listener12 = new DialogActionListener(editInningsFragment18, 5);
                builder6.setNeutralButton("Cancel", listener12);
                Dialog dialog6 = builder6.create();
                dialog6.setCancelable(false);
                dialog6.show();
        }
    }
}
