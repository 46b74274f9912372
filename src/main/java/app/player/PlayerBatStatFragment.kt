/*
 * Builds the screen that lists a player's batting scores. onCreateView reads the player and group
 * ids from the activity's MatchViewModel and builds a Player from them. It then hands that
 * Player's batting entries to a BatScoreAdapter in a vertical list with dividers. The binding is
 * set when the view is created and cleared in onDestroyView.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.match.MatchViewModel
import cricket.stats.BatScoreEntry
import cricket.stats.Player
import com.pratapadak.cricketscorer.R
import com.pratapadak.cricketscorer.databinding.FragmentPlayerBatStatBinding

class PlayerBatStatFragment : Fragment() {
    var binding: FragmentPlayerBatStatBinding ?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_player_bat_stat,container,false)
        binding = FragmentPlayerBatStatBinding.bind(view)

        // The ViewModel is scoped to the activity, so playerId and groupId are the values
        // shared with its other screens.
        var viewModel = ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)
        val player= Player(viewModel.playerId,viewModel.groupId,requireActivity())

        val rVRecentBatting = view.findViewById<RecyclerView>(R.id.rVRecentBatting)
        val layoutManager = LinearLayoutManager(requireActivity())
        rVRecentBatting.layoutManager = layoutManager
        // With both reverseLayout and stackFromEnd set, the last entry of the list is drawn at the
        // top and the rows fill downward from there.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        val batScoreEntries: List<BatScoreEntry> = player.batStat.batScoreEntries
        // An empty entry list gives an empty RecyclerView, since the adapter's row count is the
        // list size.
        rVRecentBatting.adapter = BatScoreAdapter(batScoreEntries)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        rVRecentBatting.addItemDecoration(itemDecoration)


        return view

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding lets the destroyed view be released while the fragment itself can live
        // on, as it does on the back stack.
        binding = null
    }

}
