package cricket.scoring

import android.content.Context
import cricket.stats.Player

/**
 * Runs and wickets per ball that smart points are measured against. The defaults come from the
 * group's aggregate player "-1" (all innings of the group) once it has enough balls; the striker,
 * non-striker and bowler values start at the defaults and are replaced by each player's own rates
 * as InningsScorer meets them. No Context is kept, since the whole match is saved with Gson.
 */
class PointCalculator(groupId: String, context: Context) {
    var defaultRunValue = 1.0
    var defaultWicketValue = 0.05
    var bowlerRunValue: Double
    var bowlerWicketValue: Double
    var strikerRunValue: Double
    var strikerWicketValue: Double
    var nonStrikerRunValue: Double
    var nonStrikerWicketValue: Double

    init {
        val groupBatting = Player("-1", groupId, context).batStat
        // The group rates are used only with more than 40 balls and more than 5 dismissals
        // (innings minus not outs), so a few innings cannot skew them.
        if (groupBatting.balls > 40 && groupBatting.inningsNo - groupBatting.notOut > 5) {
            defaultRunValue = groupBatting.runs * 1.0 / groupBatting.balls
            // For example, 600 runs off 480 balls with 24 dismissals gives a run value of 1.25 and
            // a wicket value of 0.05.
            defaultWicketValue = (groupBatting.inningsNo - groupBatting.notOut) * 1.0 / groupBatting.balls
        }
        bowlerRunValue = defaultRunValue
        bowlerWicketValue = defaultWicketValue
        strikerRunValue = defaultRunValue
        strikerWicketValue = defaultWicketValue
        nonStrikerRunValue = defaultRunValue
        nonStrikerWicketValue = defaultWicketValue
    }
}
