/*
 * Handles a tap on one ball-event dialog: actionType decides how the tapped item text becomes an
 * event string for MatchViewModel.recordEvent. Types 0 and 1 and every other value build a
 * wide-with-byes, a no-ball-with-runs or a bye event straight from the item. Type 2 treats the
 * item as a dismissal kind and stores it in the owning EditInningsFragment's statusMessage. It
 * then either records a fixed out event at once or opens a non-cancelable follow-up dialog whose
 * listeners finish the job. For a run out, that dialog hands its widgets to RunOutClickListener.
 */
package app.match;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.pratapadak.cricketscorer.R;

import cricket.stats.BattingInnings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance serves one dialog, so the same owner, items and actionType apply to every tap on
 * it.
 */
public final class BallEventClickListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose modelMatch and statusMessage every branch reads and writes.
     */
    public final EditInningsFragment owner;
    /**
     * Item texts looked up by the tapped index i.
     */
    public final String[] items;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Values other than 0, 1 and 2 fall to the default branch and record byes.
        switch(actionType) {
			case 0: {
				// Each branch first checks that owner and items are non-null, then that modelMatch
				// has been assigned, and throws otherwise.
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(items, "$items");
				MatchViewModel matchViewModel = owner.modelMatch;
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				// Keeps only the text after "+ ". For example, an item "Wide + 2" splits into
				// "Wide " and "2", giving "wd_0+bye_2". Each item must contain "+ ", since get(1)
				// needs a second piece.
				matchViewModel.recordEvent(Intrinsics.stringPlus("wd_0+bye_", StringsKt.split(items[i], new String[]{"+ "}, false, 0).get(1)));
			break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(items, "$items");
				MatchViewModel matchViewModel = owner.modelMatch;
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				// The whole item is appended, so an item "3" records "no_0+r_3".
				matchViewModel.recordEvent(Intrinsics.stringPlus("no_0+r_", items[i]));
			break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(items, "$items");
				// The dismissal kind is kept on the fragment. Branches that record at once clear
				// it again, while branches that open another dialog leave it set.
				owner.setStatusMessage(items[i]);
				// An empty item records nothing and opens nothing.
				if (owner.statusMessage.length() > 0) {
				String outType = owner.statusMessage;
				// Matching is on exact, case-sensitive text, so item texts must equal these
				// labels. Any other text hits default, does nothing and leaves statusMessage set.
				switch (outType) {
							case "box out": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					// Box out, LBW, bowled and caught need no further input and record a fixed
					// "l+out_" event at once.
					matchViewModel.recordEvent("l+out_box out");
					owner.statusMessage = "";
							break;
							}
							case "hit wicket": {
					// Hit wicket first asks for the delivery type, offering only fair and wide.
					// The item and Cancel taps go to DialogActionListener with codes 13 and 14.
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity());
					builder.setTitle("Select ball type");
					builder.setItems(new String[]{"Fair delivery", "Wide!"}, new DialogActionListener(owner, 13));
					builder.setNegativeButton("Cancel", new DialogActionListener(owner, 14));
					Dialog dialog = builder.create();
					// Not cancelable, so the back key or an outside touch cannot close it. The
					// user must pick an item or press Cancel.
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "LBW": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("l+out_LBW");
					owner.statusMessage = "";
							break;
							}
							case "retired out": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					// Retired and timed out use their own event forms, without the "l+" prefix,
					// and always name the striker.
					matchViewModel.recordEvent("out_retired_striker");
					owner.statusMessage = "";
							break;
							}
							case "timed out": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("out_timed_striker");
					owner.statusMessage = "";
							break;
							}
							case "obstructing the field": {
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity());
					builder.setTitle("Select ball type");
					// Obstructing the field offers all three delivery types, including no ball.
					builder.setItems(new String[]{"Fair delivery", "No ball", "Wide!"}, new DialogActionListener(owner, 11));
					builder.setNegativeButton("Cancel", new DialogActionListener(owner, 12));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "run out": {
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity());
					builder.setTitle("Who is out?");
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					// Looks up the striker's and non-striker's BattingInnings by the innings'
					// current indices. The null checks throw if a looked-up slot holds null.
					Object strikerScore = matchViewModel.currentInnings.getBatScores().get(matchViewModel.currentInnings.getStriker());
					Intrinsics.checkNotNullExpressionValue(strikerScore, "modelMatch.currentInnings.batScores[modelMatch.currentInnings.striker]");
					BattingInnings strikerInnings = (BattingInnings) strikerScore;
					MatchViewModel matchViewModel2 = owner.modelMatch;
					if (matchViewModel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					// Names come from getPlayerName, which gives "No name" when the id is not
					// among the loaded players.
					String strikerName = matchViewModel2.getPlayerName(strikerInnings.getId());
					MatchViewModel matchViewModel3 = owner.modelMatch;
					if (matchViewModel3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					Object nonStrikerScore = matchViewModel3.currentInnings.getBatScores().get(matchViewModel3.currentInnings.getNonstriker());
					Intrinsics.checkNotNullExpressionValue(nonStrikerScore, "modelMatch.currentInnings.batScores[modelMatch.currentInnings.nonstriker]");
					BattingInnings nonStrikerInnings = (BattingInnings) nonStrikerScore;
					MatchViewModel matchViewModel4 = owner.modelMatch;
					if (matchViewModel4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					String nonStrikerName = matchViewModel4.getPlayerName(nonStrikerInnings.getId());
					// Only the two name labels are filled here. The spinner, both switches and the
					// run field keep their layout defaults until RunOutClickListener reads them
					// when OK is pressed.
					View view = LayoutInflater.from(owner.requireActivity()).inflate(R.layout.dialog_run_out, null);
					builder.setView(view);
					TextView strikerNameView = (TextView) view.findViewById(R.id.textViewStrikerName);
					TextView nonStrikerNameView = (TextView) view.findViewById(R.id.textViewNonStrikerName);
					SwitchCompat byeSwitch = (SwitchCompat) view.findViewById(R.id.switchByeOrBat);
					Spinner runTypeSpinner = (Spinner) view.findViewById(R.id.spinner);
					SwitchCompat strikerSwitch = (SwitchCompat) view.findViewById(R.id.switchBatter);
					EditText runsInput = (EditText) view.findViewById(R.id.editTextRunOutRun);
					strikerNameView.setText(strikerName);
					nonStrikerNameView.setText(nonStrikerName);
					// OK builds and records the run-out event from these widgets; Cancel goes to
					// code 10.
					builder.setPositiveButton("OK", new RunOutClickListener(owner, runTypeSpinner, runsInput, byeSwitch, strikerSwitch));
					builder.setNegativeButton("Cancel", new DialogActionListener(owner, 10));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "hit the ball twice": {
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity());
					builder.setTitle("Select ball type");
					// Hit the ball twice offers fair delivery and no ball, but not wide.
					builder.setItems(new String[]{"Fair delivery", "No ball"}, new DialogActionListener(owner, 15));
					builder.setNegativeButton("Cancel", new DialogActionListener(owner, 16));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "bowled": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					 }
					matchViewModel.recordEvent("l+out_bowled");
					owner.statusMessage = "";
							break;
							}
							case "caught": {
					MatchViewModel matchViewModel = owner.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					 }
					matchViewModel.recordEvent("l+out_caught_h0");
					owner.statusMessage = "";
							break;
							}
							case "stumped": {
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity());
					builder.setTitle("Select ball type");
					// Stumped, like hit wicket, offers only fair delivery and wide.
					builder.setItems(new String[]{"Fair delivery", "Wide!"}, new DialogActionListener(owner, 17));
					builder.setNegativeButton("Cancel", new DialogActionListener(owner, 18));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							default:
							break;
						}

				}
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(items, "$items");
				MatchViewModel matchViewModel = owner.modelMatch;
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				// Bye event: an item "2" gives "l+bye_2".
				matchViewModel.recordEvent(Intrinsics.stringPlus("l+bye_", items[i]));
			break;
			}
		}
    }
	 /**
	  * actionType is fixed per dialog. 0 handles wide byes, 1 no-ball runs and 2 dismissals; every
	  * other value records byes.
	  */
	 public BallEventClickListener( EditInningsFragment owner,String[] array,int typ) {
	 	this.owner = owner;
	 	this.items = array;
	 	this.actionType = typ;
	 }
	 public final int actionType;
}
