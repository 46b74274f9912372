/*
 * Performs one match-editing action when a view is clicked, chosen by an integer fixed when the
 * listener is built. Most branches edit the team rosters, keepers, captains or over limit held in
 * the fragment's modelMatch. The others open AlertDialogs whose buttons hand off to
 * DialogClickHandler, MatchDialogListener or MatchDetailsListener, or delegate to the fragment's
 * own team dialogs. Roster branches read modelMatch.lastBatterIndex as a position in
 * teamA.playerIds and lastBowlerIndex as a position in teamB.playerIds, and each of these branches
 * ends by calling sortTeamPlayers.
 */
package app.match

import android.app.Dialog
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.listeners.DialogClickHandler
import app.listeners.NoOpDialogListener
import com.pratapadak.cricketscorer.R

/**
 * One instance is bound to one action code, so a screen needs a separate listener per menu entry,
 * all sharing the same fragment and its modelMatch.
 */
class EditMatchClickListener(
    val fragment: MatchFragment,
    // selects which menu action this listener performs
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the action code and the fragment's model state decide what
     * happens.
     */
    override fun onClick(view: View?) {
        when (action) {
            // make the selected players keepers
            0 -> {
                // An index of -1 means nothing is selected, and the size check skips an index that
                // no longer fits the list. Each team is handled on its own, so either, both or
                // neither keeper can change in one click.
                if (fragment.modelMatch.lastBatterIndex != -1 && fragment.modelMatch.lastBatterIndex < fragment.modelMatch.match.teamA.playerIds.size) {
                    fragment.modelMatch.match.teamA.keeper =
                        fragment.modelMatch.match.teamA.playerIds[fragment.modelMatch.lastBatterIndex]
                }
                if (fragment.modelMatch.lastBowlerIndex != -1 && fragment.modelMatch.lastBowlerIndex < fragment.modelMatch.match.teamB.playerIds.size) {
                    fragment.modelMatch.match.teamB.keeper =
                        fragment.modelMatch.match.teamB.playerIds[fragment.modelMatch.lastBowlerIndex]
                }
                // This runs even when neither guard passed.
                fragment.modelMatch.sortTeamPlayers()
            }

            // remove the selected players from the match
            1 -> {
                // removeAt drops only the id from the roster list; keeper and captain fields are
                // not touched here.
                if (fragment.modelMatch.lastBatterIndex != -1 && fragment.modelMatch.lastBatterIndex < fragment.modelMatch.match.teamA.playerIds.size) {
                    fragment.modelMatch.match.teamA.playerIds.removeAt(fragment.modelMatch.lastBatterIndex)
                }
                if (fragment.modelMatch.lastBowlerIndex != -1 && fragment.modelMatch.lastBowlerIndex < fragment.modelMatch.match.teamB.playerIds.size) {
                    fragment.modelMatch.match.teamB.playerIds.removeAt(fragment.modelMatch.lastBowlerIndex)
                }
                fragment.modelMatch.sortTeamPlayers()
            }

            // add the selected players to the other team as well
            12 -> {
                // The id is appended to teamB without checking whether teamB already holds it, so
                // repeating this adds it again.
                if (fragment.modelMatch.lastBatterIndex != -1 && fragment.modelMatch.lastBatterIndex < fragment.modelMatch.match.teamA.playerIds.size) {
                    val player =
                        fragment.modelMatch.match.teamA.playerIds[fragment.modelMatch.lastBatterIndex]
                    fragment.modelMatch.match.teamB.playerIds.add(player)
                }
                // When both indices are set, this check runs against the teamB list that may have
                // just grown by the appended id. Appending leaves earlier positions unchanged, so
                // a valid lastBowlerIndex still points at the same player.
                if (fragment.modelMatch.lastBowlerIndex != -1 && fragment.modelMatch.lastBowlerIndex < fragment.modelMatch.match.teamB.playerIds.size) {
                    val player =
                        fragment.modelMatch.match.teamB.playerIds[fragment.modelMatch.lastBowlerIndex]
                    fragment.modelMatch.match.teamA.playerIds.add(player)
                }
                fragment.modelMatch.sortTeamPlayers()
            }

            // move the selected players to the other team
            13 -> {
                // The id is read before removeAt so it can still be copied. Adding to teamB first
                // and removing from teamA second touches different lists, so the order does not
                // shift the index being removed.
                if (fragment.modelMatch.lastBatterIndex != -1 && fragment.modelMatch.lastBatterIndex < fragment.modelMatch.match.teamA.playerIds.size) {
                    val player =
                        fragment.modelMatch.match.teamA.playerIds[fragment.modelMatch.lastBatterIndex]
                    fragment.modelMatch.match.teamB.playerIds.add(player)
                    fragment.modelMatch.match.teamA.playerIds.removeAt(fragment.modelMatch.lastBatterIndex)
                }
                // By this point teamA may already have lost one entry and teamB gained one at its
                // end. Neither change moves positions below the old teamB size.
                if (fragment.modelMatch.lastBowlerIndex != -1 && fragment.modelMatch.lastBowlerIndex < fragment.modelMatch.match.teamB.playerIds.size) {
                    val player =
                        fragment.modelMatch.match.teamB.playerIds[fragment.modelMatch.lastBowlerIndex]
                    fragment.modelMatch.match.teamA.playerIds.add(player)
                    fragment.modelMatch.match.teamB.playerIds.removeAt(fragment.modelMatch.lastBowlerIndex)
                }
                fragment.modelMatch.sortTeamPlayers()
            }

            8 -> {
                // Codes 8 and 9 pass team number 1 or 2 to the fragment's team dialog, and codes
                // 10 and 11 do the same for team options.
                fragment.openTeamDialog(1)
            }

            9 -> {
                fragment.openTeamDialog(2)
            }

            10 -> {
                fragment.openTeamOptions(1)
            }

            11 -> {
                fragment.openTeamOptions(2)
            }

            // add a new player to the group
            7 -> {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.requireActivity()
                    )
                builder.setTitle("Add a new member in the group")
                val inflater: LayoutInflater = LayoutInflater.from(
                    fragment.requireActivity()
                )
                // Inflating with a null parent is needed because the builder attaches the view
                // itself through setView.
                val dialogView: View = inflater.inflate(R.layout.dialog_add_new_player, null)
                val editTextTeamName: TextView = dialogView.findViewById(R.id.textViewPlayerName)
                builder.setView(dialogView)
                // DialogClickHandler gets the name field and the fragment so it can read the
                // entered name when Add is pressed. Cancel routes to MatchDialogListener with mode
                // 1.
                builder.setPositiveButton("Add player", DialogClickHandler(editTextTeamName, fragment))
                builder.setNegativeButton("Cancel", MatchDialogListener(fragment, 1))
                val dialog: Dialog = builder.create()
                // With cancel disabled, back presses and outside taps do not dismiss the dialog,
                // so only its buttons close it.
                dialog.setCancelable(false)
                dialog.show()
            }

            // confirm deleting the match
            6 -> {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.requireActivity()
                    )
                builder.setTitle("Delete this match")
                builder.setMessage("Are you sure? All the data for this match will be lost!")
                // Deletion is only reached through MatchDialogListener with mode 0 after this
                // confirmation. Cancel uses the shared no-op listener.
                builder.setPositiveButton(
                    "Yes, delete this match",
                    MatchDialogListener(fragment, 0)
                )
                builder.setNegativeButton("Cancel", NoOpDialogListener.FIRST)
                val dialog: Dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            // edit the match details
            5 -> {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.requireActivity()
                    )
                builder.setTitle("Update match details")

                val inflater: LayoutInflater = LayoutInflater.from(
                    fragment.requireActivity()
                )
                val dialogView: View = inflater.inflate(R.layout.dialog_match_details, null)
                val editTextOverPerBowler: EditText =
                    dialogView.findViewById(R.id.editTextMaxOverPerBowler)
                val switchBye: SwitchCompat = dialogView.findViewById(R.id.switchBye)
                val spinnerMatchType: Spinner = dialogView.findViewById(R.id.spinnerMatchType)
                val editTextDate: EditText = dialogView.findViewById(R.id.editTextDate)
                val editTextGround: EditText = dialogView.findViewById(R.id.editTextGround)

                val resources: Resources = fragment.resources
                val types: Array<String> = resources.getStringArray(R.array.match_format)

                // The fields are prefilled from the current settings and info, so pressing OK
                // without edits writes the same values back.
                editTextOverPerBowler.setText(fragment.modelMatch.match.settings.maxOverPerBowler.toString())
                editTextDate.setText(fragment.modelMatch.match.info.date)
                switchBye.isChecked = fragment.modelMatch.match.settings.bye
                editTextGround.setText(fragment.modelMatch.match.info.ground)
                // indexOf returns -1 when the stored type string is not one of the match_format
                // entries.
                val idx = types.indexOf(fragment.modelMatch.match.info.type)
                spinnerMatchType.setSelection(idx)

                builder.setView(dialogView)
                // MatchDetailsListener gets the same types array that chose the initial spinner
                // position, along with every input view, and reads them only when OK is pressed.
                builder.setPositiveButton(
                    "OK",
                    MatchDetailsListener(
                        editTextDate,
                        editTextOverPerBowler,
                        editTextGround,
                        types,
                        spinnerMatchType,
                        switchBye,
                        fragment
                    )
                )
                builder.setNegativeButton("Cancel", NoOpDialogListener.FIRST)
                val dialog: Dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            // one more over
            3 -> {
                // There is no upper bound, so 20 becomes 21 and so on. ballsLeft receives the same
                // new over count as maxOver, and then updateOvers is called on the model.
                val currentOver: Int = fragment.modelMatch.match.settings.maxOver
                fragment.modelMatch.match.settings.maxOver = currentOver + 1
                fragment.modelMatch.ballsLeft.setValue(currentOver + 1)
                fragment.modelMatch.updateOvers()
            }

            // one over less
            4 -> {
                // Mirror of the branch above, down to one over. For example, 20 becomes 19.
                val currentOver: Int = fragment.modelMatch.match.settings.maxOver
                // The early return keeps maxOver at 1 or more: a value of 1 stays 1, and the model
                // is left untouched.
                if (currentOver <= 1) return
                fragment.modelMatch.match.settings.maxOver = currentOver - 1
                fragment.modelMatch.ballsLeft.setValue(currentOver - 1)
                fragment.modelMatch.updateOvers()
            }

            // enter a new maximum over count
            2 -> {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.requireActivity()
                    )
                builder.setTitle("Change maximum over for match")
                val inflater: LayoutInflater = LayoutInflater.from(
                    fragment.requireActivity()
                )
                val dialogView: View = inflater.inflate(R.layout.dialog_change_over, null)
                // The over field in this layout has the id editTextTeamName. It is prefilled with
                // the current maxOver as text, for example "20".
                val editTextOver: EditText = dialogView.findViewById(R.id.editTextTeamName)
                editTextOver.setText(fragment.modelMatch.match.settings.maxOver.toString())
                builder.setView(dialogView)
                // The same DialogClickHandler class used for adding a player handles OK here. No
                // negative button is set, and cancel is disabled, so OK is the only way to close
                // this dialog.
                builder.setPositiveButton("OK", DialogClickHandler(editTextOver, fragment))
                val dialog: Dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            // make the selected players captains
            else -> {
                // Every code not matched above lands here, including negative numbers and values
                // above 13. The same guards as the keeper branch apply, so an index of -1 or one
                // past the list end leaves that team's captain unchanged.
                if (fragment.modelMatch.lastBatterIndex != -1 && fragment.modelMatch.lastBatterIndex < fragment.modelMatch.match.teamA.playerIds.size) {
                    fragment.modelMatch.match.teamA.captain =
                        fragment.modelMatch.match.teamA.playerIds[fragment.modelMatch.lastBatterIndex]
                }
                if (fragment.modelMatch.lastBowlerIndex != -1 && fragment.modelMatch.lastBowlerIndex < fragment.modelMatch.match.teamB.playerIds.size) {
                    fragment.modelMatch.match.teamB.captain =
                        fragment.modelMatch.match.teamB.playerIds[fragment.modelMatch.lastBowlerIndex]
                }
                fragment.modelMatch.sortTeamPlayers()
            }
        }
    }
}
