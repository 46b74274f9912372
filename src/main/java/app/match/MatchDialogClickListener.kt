/*
 * Runs one of three actions on a click, chosen by the action code given at construction. Code 0
 * opens a toss dialog, but only while the match status is below 1. In that dialog the two switches
 * and the result text are wired to TossResultListener, OK goes to SelectionClickHandler and Cancel
 * goes to DialogClickListener. Code 1 makes the fragment's coin clickable. Any other code asks the
 * fragment to flip the coin with a random outcome of 1 or 2.
 */
package app.match

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.listeners.SelectionClickHandler
import com.pratapadak.cricketscorer.R

/**
 * The action code is fixed per instance, so each view that needs different behaviour gets its own
 * listener object.
 */
class MatchDialogClickListener(val fragment: TossFragment, val action: Int): View.OnClickListener {
    override fun onClick(arg: View?) {
        when (action) {
            0 -> {
                // Toss details can only be entered while the match status is below 1
                if (fragment.modelMatch.match.status < 1) {
                    // Create the dialog instance
                    val builder = AlertDialog.Builder(fragment.requireActivity())
                    val inflater = LayoutInflater.from(fragment.requireActivity())
                    builder.setTitle("Toss details")
                    val dialogView = inflater.inflate(R.layout.dialog_toss, null)
                    builder.setView(dialogView)
                    // Each lookup is cast straight to its widget type, so the ids in dialog_toss
                    // must exist and have these types, or the cast throws.
                    val textTeamAName = dialogView.findViewById<View>(R.id.textViewTeamNameA) as TextView
                    val textTeamBName = dialogView.findViewById<View>(R.id.textViewTeamNameB) as TextView
                    val switchTossWon = dialogView.findViewById<View>(R.id.switchTossWinner) as SwitchCompat
                    val switchTossDecision = dialogView.findViewById<View>(R.id.switchTossDecision) as SwitchCompat
                    val textTossResult = dialogView.findViewById<View>(R.id.textViewTossResult) as TextView
                    textTeamAName.setText(fragment.modelMatch.match.teamA.name)
                    textTeamBName.setText(fragment.modelMatch.match.teamB.name)
                    // Both switches get listeners over the same three views and fragment; the last
                    // argument (0 for the decision switch, 1 for the winner switch) tells the two
                    // instances apart.
                    switchTossDecision.setOnClickListener(TossResultListener(switchTossWon, switchTossDecision, textTossResult, fragment, 0))
                    switchTossWon.setOnClickListener(TossResultListener(switchTossWon, switchTossDecision, textTossResult, fragment, 1))
                    builder.setPositiveButton("OK", SelectionClickHandler(switchTossWon, switchTossDecision, fragment))
                    builder.setNegativeButton("Cancel", DialogClickListener(fragment))
                    val dialog = builder.create()
                    // With cancelling off, back presses and outside touches do not dismiss the
                    // dialog, so it closes only through OK or Cancel.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            1 -> {
                // Enabling clicks on the coin here means the coin does not respond to touches
                // until code 1 has run.
                fragment.binding.coin.isClickable = true
                fragment.binding.textViewCoinResult.text = "Touch the coin to flip"
            }
            else -> {
                // The range is inclusive, so 1 and 2 are equally likely; for example, a roll of 2
                // takes the else branch and calls flipCoin(2).
                val destinyDice = (1..2).random()
                if(destinyDice == 1)
                    fragment.flipCoin(1)
                else
                    fragment.flipCoin(2)
            }
        }
    }
}
