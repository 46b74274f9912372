/*
 * Shows and edits a match's teams on the fragment's layout, built from the match data in a
 * MatchViewModel scoped to the activity. onCreateView inflates the binding and backs two list
 * views with adapters over the player name lists. It also registers one MatchUpdateObserver per
 * LiveData stream, with codes 0 to 5 to tell the streams apart. onStart attaches item and click
 * listeners that carry numeric action codes. openTeamDialog and openTeamOptions build modal
 * dialogs and pass the user's choices to PlayerSelectionListener and TeamNameListener.
 */
package app.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.listeners.NoOpDialogListener
import cricket.stats.Player
import kotlin.jvm.internal.Ref
import com.pratapadak.cricketscorer.R
import com.pratapadak.cricketscorer.databinding.FragmentEditMatchBinding

class MatchFragment : Fragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView; each binding!! access
     * outside that window throws.
     */
    @JvmField var binding: FragmentEditMatchBinding? = null
    lateinit var modelMatch: MatchViewModel
    lateinit var adapterA : ArrayAdapter<String>
    lateinit var adapterB : ArrayAdapter<String>
    /**
     * The adapters are built over these exact list objects, so contents must be changed in place
     * for the list views to see them.
     */
    var playerNamesA = mutableListOf<String>()
    var playerNamesB = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditMatchBinding.inflate(inflater, container, false)

        // Scoping to the activity returns the same ViewModel instance to every fragment of this
        // activity, so match edits are shared among them.
        modelMatch = ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)

        adapterA = ArrayAdapter(requireActivity(), R.layout.single_item_player_name_match, playerNamesA)
        adapterB = ArrayAdapter(requireActivity(), R.layout.single_item_player_name_match, playerNamesB)

        binding!!.listViewTeamA.setAdapter(adapterA)
        binding!!.listViewTeamB.setAdapter(adapterB)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // This keeps them from touching the binding after it is set to null.
        modelMatch.getMatchInfoLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 0))
        modelMatch.getTeamAPlayersLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 1))
        modelMatch.getTeamBPlayersLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 2))
        modelMatch.getTeamAHeaderLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 3))
        modelMatch.getTeamBHeaderLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 4))
        modelMatch.getBallsLeftLive().observe(viewLifecycleOwner, MatchUpdateObserver(this, 5))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Listeners are set on every start; each call replaces the listener already on the same view.
     */
    override fun onStart() {
        super.onStart()

        // The lists sit inside a scroll view, so nested scrolling is allowed
        binding!!.listViewTeamA.setNestedScrollingEnabled(true)
        binding!!.listViewTeamB.setNestedScrollingEnabled(true)

        // Item clicks use 0 for team A and 1 for team B.
        binding!!.listViewTeamA.setOnItemClickListener(MatchItemClickListener(this, 0))
        binding!!.listViewTeamB.setOnItemClickListener(MatchItemClickListener(this, 1))
        // Codes 0 to 14 each go to exactly one view in this block, and EditMatchClickListener acts
        // on the code it is given.
        binding!!.buttonAddANewPlayer.setOnClickListener(EditMatchClickListener(this, 7))
        binding!!.buttonEditTeamA.setOnClickListener(EditMatchClickListener(this, 8))
        binding!!.buttonEditTeamB.setOnClickListener(EditMatchClickListener(this, 9))
        binding!!.textViewTeamAName.setOnClickListener(EditMatchClickListener(this, 10))
        binding!!.textViewTeamBName.setOnClickListener(EditMatchClickListener(this, 11))
        binding!!.buttonCommonPlayer.setOnClickListener(EditMatchClickListener(this, 12))

        binding!!.buttonSwap.setOnClickListener(EditMatchClickListener(this, 13))
        binding!!.buttonMakeCaptain.setOnClickListener(EditMatchClickListener(this, 14))
        binding!!.buttonMakeKeeper.setOnClickListener(EditMatchClickListener(this, 0))
        binding!!.buttonRemovePlayer.setOnClickListener(EditMatchClickListener(this, 1))
        binding!!.editTextOver.setOnClickListener(EditMatchClickListener(this, 2))
        binding!!.buttonIncreaseOver.setOnClickListener(EditMatchClickListener(this, 3))
        binding!!.buttonDecreaseOver.setOnClickListener(EditMatchClickListener(this, 4))
        binding!!.buttonMatchSettings.setOnClickListener(EditMatchClickListener(this, 5))
        binding!!.buttonDeleteMatch.setOnClickListener(EditMatchClickListener(this, 6))

    }

    fun openTeamDialog(teamNumber : Int) {
        val selectedPlayers = modelMatch.allPlayers
        // Both arrays run parallel to allPlayers: index i holds the name and the checked state of
        // the i-th player.
        val playerNamesArr = arrayOfNulls<String>(selectedPlayers.size)
        val checkedItemsArr = BooleanArray(selectedPlayers.size)
        val playerSelected = ArrayList<Player>() // Where we track the selected items
        var playersPlaying = modelMatch.match.teamA.playerIds
        // Any team number other than 1 means team B
        if(teamNumber != 1)
            playersPlaying = modelMatch.match.teamB.playerIds

        var i=0
        for(player in selectedPlayers) {
            checkedItemsArr[i] = false
            playerNamesArr[i] = player.name
            // Players already in the team start out checked
            for(playerid in playersPlaying) {
                if(player.id == playerid) {
                    checkedItemsArr[i] = true
                    break
                }

            }
            i++
        }
        // Create the dialog instance
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select players playing in the team")
        // The same checkedItemsArr object goes to the dialog, to CheckedPlayersListener and to
        // PlayerSelectionListener.
        builder.setMultiChoiceItems(playerNamesArr, checkedItemsArr, CheckedPlayersListener(checkedItemsArr))
        // A fresh IntRef and an empty playerSelected list are made for each dialog, so nothing
        // carries over from earlier openings.
        builder.setPositiveButton("OK",PlayerSelectionListener(Ref.IntRef(),selectedPlayers, checkedItemsArr, playerSelected, this, teamNumber))
        builder.setNeutralButton("Cancel",NoOpDialogListener.FIRST)


        val dialog = builder.create()
        // Cancelling is off, so only OK or Cancel closes the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun openTeamOptions(teamNumber: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Change team name")

        val inflater = LayoutInflater.from(requireActivity())
        val dialogView = inflater.inflate(R.layout.dialog_team_name, null)
        builder.setView(dialogView)

        val teamName = dialogView.findViewById<View>(R.id.editTextTeamName) as EditText
        // In openTeamDialog any value other than 1 means team B, but here only 2 selects team B
        // and every other value shows team A's name.
        var currentName = modelMatch.match.teamA.name
        // Team number 2 is team B
        if(teamNumber == 2)
            currentName = modelMatch.match.teamB.name

        teamName.setText(currentName)
        // There is no negative button and cancelling is off, so OK is the only way to close this
        // dialog.
        builder.setPositiveButton("OK",TeamNameListener(teamName, this, teamNumber))
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

}
