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
 * Handles a choice from one item-list dialog; actionType selects what kind of ball event the
 * chosen label becomes.
 */
public final class BallEventClickListener implements DialogInterface.OnClickListener {
    public final EditInningsFragment owner;
    public final String[] items;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(actionType) {
			// Wide with byes: the runs are the text after "+ " in the label, so each label must
			// contain "+ " or get(1) fails.
			case 0: {
				EditInningsFragment editInningsFragment = owner;
				String[] itemLabels = items;
				int defaultMode = EditInningsFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemLabels, "$items");
				MatchViewModel matchViewModel = editInningsFragment.modelMatch;
				// modelMatch must be set before any dialog is answered; otherwise this throws.
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				matchViewModel.recordEvent(Intrinsics.stringPlus("wd_0+bye_", StringsKt.split(itemLabels[i], new String[]{"+ "}, false, 0).get(1)));
			break;
			}
			// No ball: the chosen label is appended to the prefix as it stands, so the labels must
			// be the run values.
			case 1: {
				EditInningsFragment editInningsFragment = owner;
				String[] itemLabels = items;
				int defaultMode = EditInningsFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemLabels, "$items");
				MatchViewModel matchViewModel = editInningsFragment.modelMatch;
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				matchViewModel.recordEvent(Intrinsics.stringPlus("no_0+r_", itemLabels[i]));
			break;
			}
			// Dismissal type: the label is stored as the status message and matched against the
			// known dismissal names.
			case 2: {
				EditInningsFragment editInningsFragment = owner;
				String[] itemLabels = items;
				int defaultMode = EditInningsFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemLabels, "$items");
				editInningsFragment.setStatusMessage(itemLabels[i]);
				// Direct dismissals are recorded at once and the message is cleared; those needing
				// a ball type or run-out details open another dialog and leave the message set for
				// its listener.
				if (editInningsFragment.statusMessage.length() > 0) {
				String outType = editInningsFragment.statusMessage;
				switch (outType) {
							// Entered only when the label is exactly one of these names; any other
							// label records nothing and leaves the status message set.
							case "box out": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("l+out_box out");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "hit wicket": {
					// Hit wicket can only come from a fair ball or a wide, so only those are
					// offered.
					AlertDialog.Builder builder = new AlertDialog.Builder(editInningsFragment.requireActivity());
					builder.setTitle((CharSequence) "Select ball type");
					// Listener codes 11 to 18 pair each dismissal's choice and cancel handlers.
					builder.setItems((CharSequence[]) new String[]{"Fair delivery", "Wide!"}, (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 13));
					builder.setNegativeButton((CharSequence) (CharSequence) "Cancel", (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 14));
					Dialog dialog = builder.create();
					// Not cancellable, so the pending message is cleared only through a button.
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "LBW": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("l+out_LBW");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "retired out": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("out_retired_striker");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "timed out": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					matchViewModel.recordEvent("out_timed_striker");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "obstructing the field": {
					AlertDialog.Builder builder = new AlertDialog.Builder(editInningsFragment.requireActivity());
					builder.setTitle((CharSequence) "Select ball type");
					// Obstruction is possible on any ball type, so all three are offered.
					builder.setItems((CharSequence[]) new String[]{"Fair delivery", "No ball", "Wide!"}, (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 11));
					builder.setNegativeButton((CharSequence) (CharSequence) "Cancel", (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 12));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "run out": {
					AlertDialog.Builder builder = new AlertDialog.Builder(editInningsFragment.requireActivity());
					builder.setTitle((CharSequence) "Who is out?");
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					// The run-out dialog shows both batters' names so the user can tell who is
					// out.
					Object strikerScore = matchViewModel.currentInnings.getBatScores().get(matchViewModel.currentInnings.getStriker());
					Intrinsics.checkNotNullExpressionValue(strikerScore, "modelMatch.currentInnings.batScores[modelMatch.currentInnings.striker]");
					BattingInnings strikerInnings = (BattingInnings) strikerScore;
					MatchViewModel matchViewModel2 = editInningsFragment.modelMatch;
					if (matchViewModel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					String strikerName = matchViewModel2.getPlayerName(strikerInnings.getId());
					MatchViewModel matchViewModel3 = editInningsFragment.modelMatch;
					if (matchViewModel3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					Object nonStrikerScore = matchViewModel3.currentInnings.getBatScores().get(matchViewModel3.currentInnings.getNonstriker());
					Intrinsics.checkNotNullExpressionValue(nonStrikerScore, "modelMatch.currentInnings.batScores[modelMatch.currentInnings.nonstriker]");
					BattingInnings nonStrikerInnings = (BattingInnings) nonStrikerScore;
					MatchViewModel matchViewModel4 = editInningsFragment.modelMatch;
					if (matchViewModel4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					}
					String nonStrikerName = matchViewModel4.getPlayerName(nonStrikerInnings.getId());
					View view = LayoutInflater.from(editInningsFragment.requireActivity()).inflate(R.layout.dialog_run_out, null);
					builder.setView(view);
					TextView textView = (TextView) view.findViewById(R.id.textViewStrikerName);
					TextView textView2 = (TextView) view.findViewById(R.id.textViewNonStrikerName);
					SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.switchByeOrBat);
					Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
					SwitchCompat switchCompat2 = (SwitchCompat) view.findViewById(R.id.switchBatter);
					EditText editText = (EditText) view.findViewById(R.id.editTextRunOutRun);
					textView.setText(strikerName);
					textView2.setText(nonStrikerName);
					builder.setPositiveButton((CharSequence) (CharSequence) "OK", (DialogInterface.OnClickListener) new RunOutClickListener(editInningsFragment, spinner, editText, switchCompat, switchCompat2));
					builder.setNegativeButton((CharSequence) (CharSequence) "Cancel", (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 10));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "hit the ball twice": {
					AlertDialog.Builder builder = new AlertDialog.Builder(editInningsFragment.requireActivity());
					builder.setTitle((CharSequence) "Select ball type");
					// Hit twice is offered only as a fair ball or a no ball.
					builder.setItems((CharSequence[]) new String[]{"Fair delivery", "No ball"}, (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 15));
					builder.setNegativeButton((CharSequence) (CharSequence) "Cancel", (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 16));
					Dialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
							break;
							}
							case "bowled": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					 }
					matchViewModel.recordEvent("l+out_bowled");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "caught": {
					MatchViewModel matchViewModel = editInningsFragment.modelMatch;
					if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
					 }
					// Recorded as caught without a fielder being chosen.
					matchViewModel.recordEvent("l+out_caught_h0");
					editInningsFragment.statusMessage = "";
							break;
							}
							case "stumped": {
					AlertDialog.Builder builder = new AlertDialog.Builder(editInningsFragment.requireActivity());
					builder.setTitle((CharSequence) "Select ball type");
					// Stumping is offered on a fair ball or a wide.
					builder.setItems((CharSequence[]) new String[]{"Fair delivery", "Wide!"}, (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 17));
					builder.setNegativeButton((CharSequence) (CharSequence) "Cancel", (DialogInterface.OnClickListener) new DialogActionListener(editInningsFragment, 18));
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
			// Any other actionType records leg byes with the chosen label as the run count.
			default: {
				EditInningsFragment editInningsFragment = owner;
				String[] itemLabels = items;
				int defaultMode = EditInningsFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemLabels, "$items");
				MatchViewModel matchViewModel = editInningsFragment.modelMatch;
				if (matchViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
					throw null;
				}
				matchViewModel.recordEvent(Intrinsics.stringPlus("l+bye_", itemLabels[i]));
			break;
			}
		}
    }
	 public BallEventClickListener( EditInningsFragment editInningsFragment,String[] array,int typ) {
	 	this.owner = editInningsFragment;
	 	this.items = array;
	 	this.actionType = typ;
	 }
	 public final int actionType;
}
