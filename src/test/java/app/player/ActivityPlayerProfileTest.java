/*
 * Saves player p1, Ravi Kumar, in group g1 with batting and bowling figures from two matches,
 * opens ActivityPlayerProfile, and checks the career totals on the overview and the per-match rows
 * on the batting and bowling tabs. rows() selects a tab, idles the looper and reads the two list
 * rows. It also asserts that adapter position 1, the second match, is drawn above position 0.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.player.ActivityPlayerProfile;

import cricket.stats.BattingInnings;
import cricket.stats.BowlerStats;
import cricket.stats.Group;
import cricket.stats.Match;
import cricket.stats.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerProfileTest {
    private ActivityPlayerProfile activity;

    /** Ravi of group g1: match 1 (20 caught, 3/20 off 18 with a maiden), match 2 (35 not out, 1/10 off 12). */
    @Before
    public void savePlayerAndOpenProfile() {
        Context context = RuntimeEnvironment.getApplication();
        Player player = new Player("p1");
        player.setName("Ravi Kumar");
        // The player and both matches are stored before the activity starts, so it reads the
        // complete record when created.
        player.saveToMemory(context, "g1");
        addMatch(player, context, 1, innings(20, 16, 2, 1, 5, "caught"), spell(18, 20, 3, 1, 2, 1, 8, 1, 2));
        addMatch(player, context, 2, innings(35, 20, 4, 2, 6, "not out"), spell(12, 10, 1, 0, 1, 0, 5, 0, 1));
        player.setAsCurrent(context, "g1");
        new Group("g1").setAsCurrent(context);
        activity = Robolectric.buildActivity(ActivityPlayerProfile.class).setup().get();
    }

    @Test
    public void overviewShowsCareerFigures() {
        int[] ids = {R.id.textViewPlayerName3, R.id.textViewMatchNo, R.id.textViewInningsNo, R.id.textViewNotOut,
                R.id.textViewTotalRunsScored, R.id.textViewBallFaced, R.id.textViewAveragePerInnings,
                R.id.textViewBatStrikeRate, R.id.textViewFifteens, R.id.textViewThirties, R.id.textViewFour,
                R.id.textViewSix, R.id.textView0s, R.id.textViewHS, R.id.textViewBowled, R.id.textViewCaught,
                R.id.textViewStumped, R.id.textViewRunOut, R.id.textViewBoxOut, R.id.textViewBallsBowled,
                R.id.textViewRunsGiven, R.id.textViewWickets, R.id.textViewMaidenOvers, R.id.textViewEconomy,
                R.id.textViewBallStrikeRate, R.id.textViewBallsAvg1, R.id.textViewThreeWickets,
                R.id.textViewFiveWkt, R.id.textViewBallFour1, R.id.textViewBallSix1, R.id.textViewBallDots,
                R.id.textViewBowledBowl, R.id.textViewCaughtBowl, R.id.textViewStumpedBowl, R.id.textViewLBWBowl,
                R.id.textViewBoxOutBowl};
        // Totals traced from the two matches: runs 20+35=55 off 16+20=36 balls, with one dismissal
        // giving an average of 55.0 and a strike rate of 55/36*100≈152.8. Bowling gives 30 runs
        // off 30 balls for 4 wickets: economy 30/5 overs=6.0, and strike rate and average both
        // 30/4=7.5. Dots sum to 5+6=11 batting and 8+5=13 bowling.
        String[] expected = {"Ravi Kumar", "2", "2", "1", "55", "36", "55.0", "152.8", "1", "1", "6", "3", "11", "35",
                "0", "1", "0", "0", "0", "30", "30", "4", "1", "6.0", "7.5", "7.5", "1", "0", "3", "1", "13",
                "1", "1", "1", "1", "0"};
        for (int i = 0; i < ids.length; i++) {
            // The view's resource name is the failure message, so a mismatch names the field.
            assertEquals(activity.getResources().getResourceEntryName(ids[i]), expected[i],
                    ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void battingTabListsInningsNewestFirst() {
        String[][] rows = rows(1, R.id.rVRecentBatting, R.id.textViewNameBatsman, R.id.textViewRun,
                R.id.textViewFours, R.id.textViewSixes, R.id.textViewBattingStrikeRate, R.id.textViewOutType);
        // 35 off 20 is a strike rate of 175.0, 20 off 16 is 125.0, and match 2 is listed first.
        assertEquals("T10 #2 day 2|35(20)|4|2|175.0|not out", String.join("|", rows[0]));
        assertEquals("T10 #1 day 1|20(16)|2|1|125.0|caught", String.join("|", rows[1]));
    }

    @Test
    public void bowlingTabListsSpellsNewestFirst() {
        String[][] rows = rows(2, R.id.rVRecentBowling, R.id.textViewNameBowler, R.id.textViewOvers,
                R.id.textViewRun, R.id.textViewWicket, R.id.textViewMaidens, R.id.textViewEcon, R.id.textViewNos,
                R.id.textViewWides);
        // 12 balls are 2.0 overs at 10/2=5.0, and 18 balls are 3.0 overs at 20/3≈6.7.
        assertEquals("T10 #2 day 2|2.0|10|1|0|5.0|0|1", String.join("|", rows[0]));
        assertEquals("T10 #1 day 1|3.0|20|3|1|6.7|1|2", String.join("|", rows[1]));
    }

    /** Selects a tab and reads the two rows of its list, top row first. */
    private String[][] rows(int tab, int listId, int... cellIds) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        View newer = list.getLayoutManager().findViewByPosition(1);
        View older = list.getLayoutManager().findViewByPosition(0);
        // Position 1 above position 0 means the second match's row is shown at the top.
        assertTrue(newer.getTop() < older.getTop());
        String[][] rows = new String[2][cellIds.length];
        for (int i = 0; i < cellIds.length; i++) {
            rows[0][i] = ((TextView) newer.findViewById(cellIds[i])).getText().toString();
            rows[1][i] = ((TextView) older.findViewById(cellIds[i])).getText().toString();
        }
        return rows;
    }

    private static void addMatch(Player player, Context context, int number, BattingInnings innings, BowlerStats spell) {
        Match.MatchInfo info = new Match.MatchInfo();
        info.setNumber(number);
        // Number and date feed the "#n day n" labels in the tab rows.
        info.setDate("day " + number);
        player.addMatch(false, context, "g1");
        player.addBatStat(innings, context, "g1", "m" + number, info);
        player.addBowlStat(spell, context, "g1", "m" + number, info);
    }

    private static BattingInnings innings(int runs, int balls, int fours, int sixes, int dots, String out) {
        BattingInnings innings = new BattingInnings();
        innings.setRuns(runs);
        innings.setBalls(balls);
        innings.setFours(fours);
        innings.setSixes(sixes);
        innings.setDots(dots);
        innings.setOutType(out);
        return innings;
    }

    /** Match 1's spell takes a wicket each bowled, caught and LBW; match 2's one stumped. */
    private static BowlerStats spell(int balls, int runs, int wickets, int maiden, int fours, int sixes, int dots,
            int nos, int wides) {
        BowlerStats spell = new BowlerStats();
        spell.setBalls(balls);
        spell.setRuns(runs);
        spell.setWickets(wickets);
        spell.setMaiden(maiden);
        spell.setFours(fours);
        spell.setSixes(sixes);
        spell.setDots(dots);
        spell.setNos(nos);
        spell.setWides(wides);
        if (wickets == 3) {
            spell.setBowled(1);
            spell.setCaught(1);
            spell.setLbw(1);
        } else {
            spell.setStumped(1);
        }
        return spell;
    }
}
