/*
 * Builds the toss result sentence each time the view it listens to is clicked. The states of the
 * winner and decision switches are combined into one of four codes. Each code picks the winning
 * team's current name from the match model and a bat or bowl phrase. The kind field changes only
 * the case of that phrase. Team names are read at click time, so a rename shows up on the next
 * click.
 */
package app.match;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class TossResultListener implements View.OnClickListener {
    /**
     * The four codes are used only inside this class, to join the two switch states into a single
     * switch value.
     */
    private static final int CODE_TEAM_A_WON_AND_ELECTED_TO_BAT = 0;
    private static final int CODE_TEAM_B_WON_AND_ELECTED_TO_BAT = 1;
    private static final int CODE_TEAM_A_WON_AND_ELECTED_TO_BOWL = 2;
    private static final int CODE_TEAM_B_WON_AND_ELECTED_TO_BOWL = 3;

    @Override
    public final void onClick(View view) {
        // The starting 0 is always overwritten, because each of the four branches below assigns a
        // code.
        int decisionCode = 0;

        // checked winner switch means team B won, checked decision switch means bowl
        boolean teamBWon = switchTossWinner.isChecked();
        boolean electedBowl = switchTossDecision.isChecked();
        // For example, a checked winner switch with an unchecked decision switch gives code 1,
        // which shows team B's name with "elected to bat".
        if (teamBWon) {
            if (electedBowl) {
                decisionCode = CODE_TEAM_B_WON_AND_ELECTED_TO_BOWL;
            } else {
                decisionCode = CODE_TEAM_B_WON_AND_ELECTED_TO_BAT;
            }
        } else {
            if (electedBowl) {
                decisionCode = CODE_TEAM_A_WON_AND_ELECTED_TO_BOWL;
            } else {decisionCode = CODE_TEAM_A_WON_AND_ELECTED_TO_BAT;}
        }
        // kind 0 shows the decision in capitals
        switch (decisionCode) {
            case CODE_TEAM_A_WON_AND_ELECTED_TO_BAT:
                if (kind == 0) textViewTossResult.setText(tossFragment.modelMatch.match.getTeamA().getName() + " won the toss and elected to BAT");
                else textViewTossResult.setText(tossFragment.modelMatch.match.getTeamA().getName() + " won the toss and elected to bat");
                break;
            case CODE_TEAM_A_WON_AND_ELECTED_TO_BOWL:
                if (kind==0) textViewTossResult.setText(tossFragment.modelMatch.match.getTeamA().getName() + " won the toss and elected to BOWL");
                else textViewTossResult.setText(tossFragment.modelMatch.match.getTeamA().getName() + " won the toss and elected to bowl");
                break;
            case CODE_TEAM_B_WON_AND_ELECTED_TO_BAT:
                if (kind==0) textViewTossResult.setText(tossFragment.modelMatch.match.getTeamB().getName() + " won the toss and elected to BAT");
                else textViewTossResult.setText(tossFragment.modelMatch.match.getTeamB().getName() + " won the toss and elected to bat");
                break;
            // Only code 3 reaches this default, because the branches above produce only the values
            // 0 to 3.
            default:
                if (kind==0) textViewTossResult.setText(tossFragment.modelMatch.match.getTeamB().getName() + " won the toss and elected to BOWL");
                else textViewTossResult.setText(tossFragment.modelMatch.match.getTeamB().getName() + " won the toss and elected to bowl");
        }
        }

    /**
     * Any kind other than 0 gives the lower-case "bat" or "bowl".
     */
    public final int kind;
    public final SwitchCompat switchTossWinner;
    public final SwitchCompat switchTossDecision;
    public final TextView textViewTossResult;
    public final TossFragment tossFragment;

    public TossResultListener(SwitchCompat switchTossWinner, SwitchCompat switchTossDecision, TextView textViewTossResult, TossFragment tossFragment, int kind) {
        this.kind = kind;
        this.switchTossWinner = switchTossWinner;
        this.switchTossDecision = switchTossDecision;
        this.textViewTossResult = textViewTossResult;
        this.tossFragment = tossFragment;
    }
}
