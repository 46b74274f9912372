package cricket.scoring

/**
 * The state of an innings after an over: the team's total, the over's runs, the run rate, and the
 * figures of both batters and of the bowler who finished the over.
 */
class EndOfOver {
    var teamName = ""
    var totalRuns = 0
    var totalWickets = 0
    /**
     * Runs of the over just finished. The bowler's own figures are in bowler.
     */
    var bowlerRuns = 0
    var runRate = 0.0
    var striker = BatterLine()
    var nonStriker = BatterLine()
    var bowler = BowlerLine()

    class BatterLine {
        var id = ""
        var runs = 0
        var balls = 0
    }

    class BowlerLine {
        var id = ""
        var overs = 0
        /**
         * Balls of an unfinished over, counted beside the completed overs.
         */
        var ballsInOver = 0
        var runs = 0
        var maidens = 0
        var wickets = 0
    }
}
