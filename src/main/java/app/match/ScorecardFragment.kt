/*
 * Shows the scorecard for one innings of the match held in the activity-scoped MatchViewModel:
 * batting and bowling rows in two RecyclerViews, plus totals, extras and a did-not-bat line.
 * onCreateView builds the player list from SharedPreferences, wires both adapters to the
 * fragment's score lists and finds the innings spinner. onResume and the spinner listener set in
 * onStart both call updateScorecard, which reloads players, asks the selected InningsScorer for
 * its score and passes its lists to the adapters. The spinner and adapters must be set up in
 * onCreateView before either caller runs.
 */
package app.match

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pratapadak.cricketscorer.R
import cricket.stats.BattingInnings
import cricket.stats.BowlerStats
import cricket.stats.InningsScorer
import cricket.stats.Player
import com.pratapadak.cricketscorer.databinding.FragmentScorecardBinding

class ScorecardFragment : Fragment() {
    private var _binding: FragmentScorecardBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var modelMatch: MatchViewModel
    /**
     * Holds 1 or 2 once updateScorecard has run; the raw spinner position stored in onCreateView
     * is overwritten before any read.
     */
    private var inningsSelection = 1
    private var batScores = ArrayList<BattingInnings>()
    private lateinit var myAdapterViewBatScores: BattingScoreAdapter
    private var bowlScores = ArrayList<BowlerStats>()
    private lateinit var myAdapterViewBowlScores: BowlingScoreAdapter
    private lateinit var allPlayers:ArrayList<Player>
    private lateinit var spinner2: Spinner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding =FragmentScorecardBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // Scoped to the activity, so this fragment sees the same match and groupId as any other
        // fragment that asks the activity for this ViewModel.
        modelMatch = ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)
        // Must run before the adapters are built, since both receive allPlayers and it is
        // lateinit.
        loadPlayers()
        spinner2 = rootView.findViewById(R.id.spinnerInnings)
        inningsSelection = spinner2.selectedItemPosition
//// Bat scores
        val recyclerBatView = rootView.findViewById<View>(R.id.recyclerViewBatting) as RecyclerView
        recyclerBatView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Starts with an empty list; updateScorecard later reassigns batScores, so it hands the
        // new list to the adapter through setScores.
        myAdapterViewBatScores = BattingScoreAdapter(batScores, allPlayers)
        recyclerBatView.adapter = myAdapterViewBatScores
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        recyclerBatView.addItemDecoration(dividerItemDecoration)
//// Bowl scores
        val recyclerBowlView = rootView.findViewById<View>(R.id.recyclerViewBowling) as RecyclerView
        recyclerBowlView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        myAdapterViewBowlScores = BowlingScoreAdapter(bowlScores, allPlayers)
        recyclerBowlView.adapter = myAdapterViewBowlScores
        val dividerItemDecoration1 = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        recyclerBowlView.addItemDecoration(dividerItemDecoration1)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        updateScorecard()
    }

    override fun onStart() {
        super.onStart()
        // Every selection change refreshes the scorecard for the newly chosen innings.
        spinner2?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                updateScorecard()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
    private fun loadPlayers(){
        allPlayers = arrayListOf()
        val match = modelMatch.match
        // Players are read from a preferences file named by the group id, stored as one
        // comma-separated string.
        val sharedPref:SharedPreferences = requireActivity().getSharedPreferences(modelMatch.groupId,MODE_PRIVATE)
        val playerListV1 = sharedPref.getString("playerListV1", null)
        if(playerListV1 != null){
            playerListV1.split(",").forEach {
                val player = Player()
                // The unknown-player placeholder entry is skipped, so it never shows in any list.
                if(it != "0__1_Unknown Player") {
                    player.loadFromString(it)
                    // The id is the text before "__1_", so "7__1_X" gives key "7", which is
                    // compared with both teams' captain and keeper ids.
                    val key = it.split("__1_")[0]
                    // The captain test comes first, so a player who is both captain and keeper is
                    // marked only " (c)".
                    if(key == match.teamA.captain || key == match.teamB.captain) {
                        player.name = player.name + " (c)"
                    }else if(key == match.teamA.keeper || key == match.teamB.keeper){
                        player.name = player.name + " (wk)"
                    }
                    allPlayers.add(player)
                }
            }
        }
    }
    private fun updateScorecard(){
        val match = modelMatch.match
        // Spinner positions 0 and 1 map to innings 1 and 2; any value other than 2 shows innings
        // 1.
        inningsSelection = spinner2.selectedItemPosition + 1
        batScores.clear()
        // Nothing but the batting list is touched until the match status is above 0.
        if(match.status > 0) {
            // Reloaded on every refresh so the name marks follow the current stored players and
            // captain or keeper choices.
            loadPlayers()
            match.implementToss()
            val innings: InningsScorer =
                if (inningsSelection == 2) match.innings2 else match.innings1
            // The innings is asked for its score on each refresh, before its lists and totals are
            // read below.
            innings.getScore(false, modelMatch.groupId, requireActivity())
            innings.removeNullScore()
            batScores = innings.batScores
            bowlScores = innings.bowlScores
            myAdapterViewBatScores.setScores(batScores, allPlayers)
            myAdapterViewBatScores.notifyDataSetChanged()
            myAdapterViewBowlScores.setScores(bowlScores, allPlayers)
            myAdapterViewBowlScores.notifyDataSetChanged()
            // The runs and wides/no-balls figures come from the first overDetails entry, so that
            // list must not be empty here.
            binding.textViewRun.text = innings.overDetails[0].runs.toString()
            binding.textViewExtraDetails.text =
                "(wd:${innings.overDetails[0].wides},nos:${innings.overDetails[0].nos})"
            binding.textViewTotal.text =
                "${innings.status.runs}/${innings.status.wickets}"
            binding.textViewTotalDetails.text =
                "(${innings.status.overs}.${innings.status.balls} Ov)"
            binding.textViewTeamName.text = "${innings.battingTeam.name}:"
            binding.textViewTeamScore.text =
                "${innings.status.runs}/${innings.status.wickets} (${innings.status.overs}.${innings.status.balls} Ov)"
            // Each yet-to-bat id is matched to a player by id, and "No name" is shown when none
            // matches; dropLast(2) then trims the final ", ", so ids for A and B give "Did not
            // bat:  A, B", and with nobody left it trims the label's two trailing spaces.
            var didNotBat: String = "Did not bat:  "
            innings.findYetToBat().forEach {
                didNotBat += (allPlayers.find { n ->
                    if (it == n.id) {
                        return@find true
                    } else {
                        return@find false
                    }
                }?.name ?: "No name") + ", "
            }
            binding.textViewDidNotBat.text = didNotBat.dropLast(2)
        }
    }
}
