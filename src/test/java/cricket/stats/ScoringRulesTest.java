/*
 * Covers separate scoring rules, each in its own test. Level scores produce a tie. A maiden needs
 * a completed over without runs. A spell's maidens carry into career bowling history. A bowler's
 * smart runs are weighted by the scoring batter's rate. A new Match survives a database round
 * trip.
 */
package cricket.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoringRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void levelScoresAreATie() {
        // Empty ids are enough because only the two innings' runs decide the result.
        Match match = new Match("", "");
        match.getInnings1().getStatus().setRuns(52);
        match.getInnings2().getStatus().setRuns(52);
        match.declareWinner(context);
        assertEquals("The match is tied!!!", match.getInfo().getResult());
    }

    @Test
    public void onlyACompletedOverWithoutRunsIsAMaiden() {
        InningsScorer innings = new InningsScorer();
        // A single dot ball is not a maiden because the over is unfinished; the current and stored
        // spell both show 0.
        innings.loadFromString("cs_a,cn_b,cb_x,l+r_0");
        innings.getScore(false, "g", context);
        assertEquals(0, innings.getCurrentBowlScore().getMaiden());
        assertEquals(0, innings.getBowlScores().get(0).getMaiden());

        // Six dots followed by bowler y starting a new over: x's finished over counts as a maiden
        // in his figures and in the end-of-over record, while y's one ball does not.
        innings.loadFromString("cs_a,cn_b,cb_x,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0,cb_y,l+r_0");
        innings.getScore(false, "g", context);
        assertEquals(1, innings.getBowlScores().get(0).getMaiden());
        assertEquals(1, innings.getEndOfOvers().get(0).getBowler().getMaidens());
        assertEquals(0, innings.getBowlScores().get(1).getMaiden());
    }

    @Test
    public void aSpellKeepsItsMaidensInTheBowlingHistory() {
        BowlerStats spell = new BowlerStats();
        spell.setBalls(12);
        spell.setMaiden(1);
        BowlingStats career = new BowlingStats();
        career.addBowlScore(spell, "m1", new Match.MatchInfo());
        assertEquals(1, career.getBowlScoreEntries().get(0).getMaiden());
    }

    @Test
    public void bowlerSmartRunsUseTheRateOfTheBatterWhoScored() {
        Player scorer = new Player("a");
        scorer.getBatStat().setBalls(50);
        scorer.getBatStat().setInningsNo(10);
        scorer.getBatStat().setRuns(100);
        // The group key "rules" is the one getScore reads below, so the batter's stored figures
        // are found there.
        scorer.saveToMemory(context, "rules");

        InningsScorer innings = new InningsScorer();
        innings.loadFromString("cs_a,cn_b,cb_x,l+r_1");
        innings.getScore(true, "rules", context);
        // a scores at 2 runs a ball, so a single off x is worth half a default run to x
        assertEquals(0.5, innings.getBowlScores().get(0).getSmartRuns(), 1e-9);
    }

    @Test
    public void aNewMatchReadBackFromTheDatabaseKeepsItsTeamsAndLists() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("copy");
        ref.setValue(new Match("g", "m1"));
        // Reading the value back through the same reference checks that Match's default team names
        // and empty lists survive serialisation and deserialisation.
        Match copy = ref.get().getResult().getValue(Match.class);
        assertEquals("Team A", copy.getTeamA().getName());
        assertEquals("Team B", copy.getTeamB().getName());
        assertTrue(copy.getAllPlayerIds().isEmpty());
        assertTrue(copy.getPlayerPoints().isEmpty());
    }
}
