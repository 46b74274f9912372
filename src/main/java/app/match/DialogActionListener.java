/*
 * Turns a click on one of the innings editor's dialogs into an action chosen by the numeric action
 * id given at construction, with one switch branch per id. Most branches only show a short toast,
 * and some clear the owner's status message. A few change match state through the owner's
 * MatchViewModel: closing the match, starting the second innings, or recording a dismissal event
 * built from the dialog choice. Each instance carries one fixed id, so the id must match the
 * dialog the listener is attached to.
 */
package app.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pratapadak.cricketscorer.view.ViewGroupMain;

// click handler for all the dialogs used
/**
 * Click handler for the dialogs
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose activity, view model and status message the branches read or change; it must
     * still be attached to an activity when a click arrives, because requireActivity throws
     * otherwise.
     */
    public final EditInningsFragment owner;
    /**
     * Selects the switch branch; an id outside 0 to 17 falls to the default branch, which acts
     * like the "fall of wicket not registered" branches.
     */
    public final int actionId;

    public DialogActionListener(EditInningsFragment owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 0:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "No batsman selected!!",
                        Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "No bowler selected!",
                        Toast.LENGTH_SHORT).show();
                break;
            case 2: {
                // close the match, store its stats and go back to the main screen
                MatchViewModel modelMatch = owner.modelMatch;
                // The status is changed first, then the winner is declared and stats are prepared
                // and stored in that order, each call using the view model's application.
                modelMatch.match.setStatus(3);
                modelMatch.match.declareWinner(modelMatch.application);
                modelMatch.match.prepareStat(modelMatch.application, true);
                modelMatch.match.addStat(modelMatch.application);
                // Opens the main screen and then finishes the current activity, so pressing back
                // does not return to the closed match.
                owner.startActivity(new Intent(owner.requireActivity(), ViewGroupMain.class));
                owner.requireActivity().finish();
                break;
            }
            case 3:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Match is not closed yet!",
                        Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "clicked cancel\n operation cancel",
                        Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "clicked cancel\n operation cancel",
                        Toast.LENGTH_SHORT).show();
                break;
            case 6: {
                // switch to the second innings and set the target
                MatchViewModel modelMatch = owner.modelMatch;
                modelMatch.match.setStatus(2);
                modelMatch.currentInnings = modelMatch.match.getInnings2();
                // The target is one run more than the first innings total; for example, 150 runs
                // in innings 1 gives a target of 151.
                modelMatch.target = modelMatch.match.getInnings1().getStatus().getRuns() + 1;
                // Runs only after currentInnings and target are updated, so it works from the new
                // values.
                modelMatch.refreshScoreboard();
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Second innings started",
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 7:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Second innings is not started yet!",
                        Toast.LENGTH_SHORT).show();
                break;
            case 8:
                // Clears any pending status message before the cancel toast, unlike the otherwise
                // identical branches 4, 5 and 9.
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "clicked cancel\n operation cancel",
                        Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(owner.requireActivity().getApplicationContext(), "clicked cancel\n operation cancel",
                        Toast.LENGTH_SHORT).show();
                break;
            case 10:
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Fall of wicket not registered",
                        Toast.LENGTH_SHORT).show();
                break;
            case 11:
                // record the result
                owner.setStatusMessage((which == 1)? "no-0+out_otf_striker" :
                        ((which == 2)? "wd-0+out_otf_striker" :
                                "l+out_otf_striker"));
                // Reads the event back from owner.statusMessage, so it depends on setStatusMessage
                // having stored the string there; the message is cleared afterwards so a later
                // event cannot reuse it.
                owner.modelMatch.recordEvent(owner.statusMessage);
                //reset status message
                owner.setStatusMessage("");
                break;
            case 12:
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Fall of wicket not registered",
                        Toast.LENGTH_SHORT).show();
                break;
            case 13:
                // record the result
                owner.setStatusMessage((which == 1)? "wd-0+out_hit wicket" :
                        "l+out_hit wicket");
                owner.modelMatch.recordEvent(owner.statusMessage);
                //reset status message
                owner.setStatusMessage("");
                break;
            case 14:
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Fall of wicket not registered",
                        Toast.LENGTH_SHORT).show();
                break;
            case 15:
                // record the result
                owner.setStatusMessage((which == 1)? "no-0+out_htb" :
                        "l+out_htb");
                owner.modelMatch.recordEvent(owner.statusMessage);
                //reset status message
                owner.setStatusMessage("");
                break;
            case 16:
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Fall of wicket not registered",
                        Toast.LENGTH_SHORT).show();
                break;
            case 17:
                // record the result
                owner.setStatusMessage((which == 1)? "wd-0+out_stumped" :
                        "l+out_stumped");
                owner.modelMatch.recordEvent(owner.statusMessage);
                //reset status message
                owner.setStatusMessage("");
                break;
            default:
                // Reached by ids 18 and up and by negative ids; it clears the status message like
                // the cancel branches 10, 12, 14 and 16.
                owner.setStatusMessage("");
                Toast.makeText(owner.requireActivity().getApplicationContext(), "Fall of wicket not registered",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
