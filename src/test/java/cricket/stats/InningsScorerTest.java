/*
 * Replays one over from a comma-separated event log and checks the innings, batter and bowler
 * totals it produces. The run total of 9 is the 4, the 2 off the no-ball and the single, plus 1
 * each for the wide and the no-ball. The six events prefixed "l+" are the legal balls that
 * complete the over. After the single, b faces and is bowled, c comes in and faces the three dots.
 */
package cricket.stats;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InningsScorerTest {
    @Test
    public void replaysAnOverOfRunsExtrasAndAWicket() {
        InningsScorer innings = new InningsScorer();
        innings.loadFromString("cs_a,cn_b,cb_x,l+r_4,wd_0,no_0+r_2,l+r_1,l+out_bowled,cs_c,l+r_0,l+r_0,l+r_0");
        innings.getScore(false, "g", RuntimeEnvironment.getApplication());

        InningsScorer.MatchStatus status = innings.getStatus();
        assertEquals(9, status.getRuns());
        assertEquals(1, status.getWickets());
        assertEquals(1, status.getOvers());
        assertEquals(0, status.getBalls());

        BattingInnings opener = innings.getBatScores().get(0);
        assertEquals("a", opener.getId());
        // a's 7 runs off 3 balls are the 4, the 2 scored off the no-ball and the single.
        assertEquals(7, opener.getRuns());
        assertEquals(3, opener.getBalls());
        assertEquals("bowled", innings.getBatScores().get(1).getOutType());
        assertEquals("x", innings.getBatScores().get(1).getOutBy());
        // the batters change ends after the sixth legal ball: a faces the next over
        assertEquals(0, innings.getStriker());
        assertEquals(2, innings.getNonstriker());

        BowlerStats bowler = innings.getBowlScores().get(0);
        assertEquals("x", bowler.getId());
        // Only the six legal balls count toward the bowler's balls, while his 9 runs include the
        // wide and the no-ball.
        assertEquals(6, bowler.getBalls());
        assertEquals(9, bowler.getRuns());
        assertEquals(1, bowler.getWickets());
        assertEquals(1, bowler.getWides());
        assertEquals(1, bowler.getNos());
        assertEquals(1, innings.getEndOfOvers().size());
        assertEquals(9, innings.getEndOfOvers().get(0).getTotalRuns());
    }
}
