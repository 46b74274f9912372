/*
 * Shows the ball-by-ball commentary and end-of-over entries for one innings of the match held in
 * the activity's shared MatchViewModel, with a spinner choosing the innings. onCreateView reads
 * the player list from SharedPreferences named by the group id, sets up the RecyclerView and gives
 * the adapter its lists. onStart attaches the spinner listener. onResume and every spinner
 * selection call refreshCommentary, which swaps the chosen innings' lists into the adapter and
 * rewrites the header. refreshCommentary reads the spinner, adapter and binding, so it must not
 * run before onCreateView.
 */
package app.match

import android.content.Context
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
import cricket.scoring.Commentary
import cricket.scoring.EndOfOver
import cricket.stats.InningsScorer
import cricket.stats.Player
import com.pratapadak.cricketscorer.databinding.FragmentCommentaryBinding

class CommentaryFragment : Fragment() {

    private lateinit var matchViewModel: MatchViewModel
    private lateinit var commentaryAdapter: CommentaryAdapter
    /**
     * Replaced, not filled, by refreshCommentary, which points both this field and the adapter at
     * the innings' own list.
     */
    private var commentaries: ArrayList<Commentary> = ArrayList()
    private var endOfOvers: ArrayList<EndOfOver> = ArrayList()
    private lateinit var allPlayers: ArrayList<Player>
    /**
     * Holds 1 or 2 once refreshCommentary has run; any value other than 2 selects the first
     * innings.
     */
    private var selectedInnings: Int = 1

    private lateinit var spinnerInnings: Spinner
    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view's binding.
     */
    private var binding: FragmentCommentaryBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshCommentary()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_commentary, container, false)
        binding = FragmentCommentaryBinding.bind(view)

        // Initialize the ViewModel
        matchViewModel = ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)

        allPlayers = ArrayList()
        val prefs = requireActivity().getSharedPreferences(matchViewModel.groupId, Context.MODE_PRIVATE)
        // The stored value is a comma-separated list with one serialized player per entry.
        val pData = prefs.getString("playerListV1", null)
        if (pData != null) {
            for (pDatum in pData.split(",")) {
                val p = Player()
                // An entry equal to this fixed string is skipped; every other entry is parsed into
                // a Player.
                if (pDatum != "0__1_Unknown Player") {
                    p.loadFromString(pDatum)
                    allPlayers.add(p)
                }
            }
        }

        spinnerInnings = view.findViewById(R.id.spinnerInningsC)
        selectedInnings = spinnerInnings.selectedItemPosition

        // Setup RecyclerView
        val recyclerViewCommentary: RecyclerView = view.findViewById(R.id.recyclerViewCommentary)

        val commentaryLayoutManager = LinearLayoutManager(requireActivity())
        commentaryLayoutManager.stackFromEnd = true
        // With reverseLayout, item 0 is drawn at the bottom and later items above it.
        commentaryLayoutManager.reverseLayout = true

        recyclerViewCommentary.layoutManager = commentaryLayoutManager

        // The adapter shares these list objects with the fragment until refreshCommentary supplies
        // new ones.
        commentaryAdapter = CommentaryAdapter(commentaries, endOfOvers, allPlayers)

        // Set the adapter to the RecyclerView
        recyclerViewCommentary.adapter = commentaryAdapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerViewCommentary.addItemDecoration(dividerItemDecoration)

        return view
    }

    override fun onStart() {
        super.onStart()

        spinnerInnings.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                refreshCommentary()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* Do Nothing */ }
        }
    }

    private fun refreshCommentary() {
        val bm = matchViewModel.match
        // Spinner position 0 maps to innings 1 and position 1 maps to innings 2.
        selectedInnings = spinnerInnings.selectedItemPosition + 1
        // While status is 0 or below, nothing is updated and the list and header keep their
        // previous contents.
        if (bm.status > 0) {
            val inning: InningsScorer = if (selectedInnings == 2) bm.innings2 else bm.innings1
            // getScore runs before the commentaries, end-of-over entries and status are read from
            // the innings.
            inning.getScore(false, matchViewModel.groupId, requireActivity())
            commentaries = inning.commentaries
            endOfOvers = inning.endOfOvers
            commentaryAdapter.commentaries = commentaries
            commentaryAdapter.endOfOvers = endOfOvers
            // The whole list is rebound because the lists were replaced outright.
            commentaryAdapter.notifyDataSetChanged()

            binding!!.textViewTeamNameC.text = inning.battingTeam.name + ":"
            // For example, 145 runs, 3 wickets, 18 overs and 4 balls produce "145/3 (18.4 Ov)".
            binding!!.textViewTeamScoreC.text =
                inning.status.runs.toString() + "/" + inning.status.wickets + " (" +
                        inning.status.overs + "." + inning.status.balls + " Ov)"
        }
    }
}
