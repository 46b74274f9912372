/*
 * Shows the match summary screen: team names, innings scores and overs, status text, man of the
 * match and a per-player points list, all read from an activity-scoped MatchViewModel.
 * onCreateView inflates the layout and binds LiveData observers to text views. onStart fills the
 * man-of-the-match text, the save button and the points list. onResume recomputes both innings'
 * scores and stats and publishes the status text. Because onStart runs before onResume, the points
 * list is built before that recomputation on the same pass, and the binding is released in
 * onDestroyView.
 */
package app.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cricket.points.PlayerPoints;
import cricket.stats.BattingInnings;
import cricket.stats.BowlerStats;
import com.pratapadak.cricketscorer.databinding.FragmentViewMatchSummaryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

// This is the Fragment for Match Summary Screen
public final class MatchSummaryFragment extends Fragment {
    /**
     * Set in onCreateView; onStart and onResume use it, relying on the lifecycle having run
     * onCreateView first.
     */
    public MatchViewModel matchViewModel;
    public PlayerPointsAdapter playerPointsAdapter;
    public FragmentViewMatchSummaryBinding binding;
    /**
     * Start index for pairing player ids with their points entries in onStart.
     */
    public static final int ZERO = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentViewMatchSummaryBinding.inflate(inflater, container, false);
        // connect view model
        matchViewModel = new ViewModelProvider(requireActivity()).get(MatchViewModel.class);
        // connect observers
        matchViewModel.matchInfoLive.observe(getViewLifecycleOwner(), value -> binding.textViewMatchInfoMSu.setText(value));
        matchViewModel.tossWinnerLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamANameMSu.setText(value));
        matchViewModel.tossLoserLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamBNameMSu.setText(value));
        matchViewModel.innings1ScoreLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamARunMSu.setText(value));
        matchViewModel.innings1OversLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamAOverMSu.setText(value));
        matchViewModel.innings2ScoreLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamBRunMSu.setText(value));
        matchViewModel.innings2OversLive.observe(getViewLifecycleOwner(), value -> binding.textViewTeamBOverMSu.setText(value));
        matchViewModel.rateSummaryLive.observe(getViewLifecycleOwner(), value -> binding.textViewMatchStatusMSu.setText(value));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; nothing may touch binding after this
        // until onCreateView runs again.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // recompute both innings and publish the match status text
        matchViewModel.match.getInnings1().getScore(false, matchViewModel.groupId, matchViewModel.application);
        matchViewModel.match.getInnings2().getScore(false, matchViewModel.groupId, matchViewModel.application);
        matchViewModel.updateStats();
        matchViewModel.rateSummary.setValue(matchViewModel.match.getMatchStatusText());
    }

    @Override
    public void onStart() {
        super.onStart();
        // display the man of the match
        binding.textViewMOM.setText(matchViewModel.getPlayerName(matchViewModel.match.getInfo().getManOfTheMatch()));
        // The save button is shown only once the view model's inningsStarted flag is set, and is
        // hidden otherwise.
        if(matchViewModel.inningsStarted)
            binding.buttonSaveMatchToCloud.setVisibility(View.VISIBLE);
        else
            binding.buttonSaveMatchToCloud.setVisibility(View.GONE);
        final List<PlayerPoints> playerPoints = new ArrayList<>();
        // convert point array to player point list
        int i = ZERO;
        // The counter i pairs each id with the entry at the same position in getPlayerPoints, so
        // both must list players in the same order and the points list must be at least as long.
        for(String playerKey: matchViewModel.match.getAllPlayerIds())
        {
            PlayerPoints thisPoints = new PlayerPoints(playerKey, matchViewModel.match.getPlayerPoints().get(i));
            thisPoints.setPlayerName(matchViewModel.getPlayerName(playerKey));
            // Each of the four loops adds only the first matching entry for the player in that
            // innings and then stops; for example, 20 batting points in innings 1 and 5 in innings
            // 2 add 25 to the starting batting points.
            for(BattingInnings battingInnings: matchViewModel.match.getInnings1().getBatScores())
                if(Objects.equals(battingInnings.getId(), playerKey))
                {
                    thisPoints.setBattingPoints(battingInnings.getMatchPoint() + thisPoints.getBattingPoints()); // add points from first innings
                    break;
                }
            for(BattingInnings battingInnings: matchViewModel.match.getInnings2().getBatScores())
                if(Objects.equals(battingInnings.getId(), playerKey))
                {
                    thisPoints.setBattingPoints(battingInnings.getMatchPoint() + thisPoints.getBattingPoints()); // add points from second innings
                    break;
                }
            for(BowlerStats bowlerStats: matchViewModel.match.getInnings1().getBowlScores())
                if(Objects.equals(bowlerStats.getId(), playerKey))
                {
                    thisPoints.setBowlingPoints(bowlerStats.getMatchPoint() + thisPoints.getBowlingPoints()); // add points from first innings
                    break;
                }
            for(BowlerStats bowlerStats: matchViewModel.match.getInnings2().getBowlScores())
                if(Objects.equals(bowlerStats.getId(), playerKey))
                {
                    thisPoints.setBowlingPoints(bowlerStats.getMatchPoint() + thisPoints.getBowlingPoints()); // add points from second innings
                    break;
                }
            playerPoints.add(thisPoints);
            i++;
        }
        // sort player point list
        class PointsComparator<T> implements Comparator<T>{
            @Override
            public final int compare(T a, T b){
                String c =((PlayerPoints)a).getPlayerId();
                String d =((PlayerPoints)b).getPlayerId();
                // null ids sort first
                if (c == d) return 0;
                if (c == null) return -1;
                if (d == null) return 1;
                return c.compareTo(d);
            }
        }
        // Sorting a copy leaves playerPoints in id-list order.
        final List<PlayerPoints> sortedPlayerPoints = new ArrayList<>(playerPoints);
        Collections.sort(sortedPlayerPoints, new PointsComparator<>());
        // recycler view adapter
        playerPointsAdapter = new PlayerPointsAdapter(sortedPlayerPoints);
        // Setup layout manager for items
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.rvPlayerPoints.setLayoutManager(layoutManager);
        // Attach the adapter to the recyclerView to populate items
        binding.rvPlayerPoints.setAdapter(playerPointsAdapter);
        // save the match when the button is clicked
        binding.buttonSaveMatchToCloud.setOnClickListener(v -> matchViewModel.saveMatchToCloud());
    }
}
