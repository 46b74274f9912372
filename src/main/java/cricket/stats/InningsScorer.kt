/*
 * Rebuilds an innings scorecard by replaying a stored list of encoded ball events. Events are
 * appended, undone or loaded from a comma-joined string. getScore then resets all derived state
 * and passes each event's "+"-separated parts through readEvent, or through readEventWithPoint
 * when points are wanted; both update the shared team status, the per-batter entries and one
 * BowlerStats slot per over. After every sixth legal ball the replay records an end-of-over
 * summary and opens a new over slot, and at the end the slots are summed into per-bowler figures.
 * Point-weighted figures rest on learned per-player rates held in a PointCalculator, and a kept
 * snapshot lets a later plain replay reapply points computed earlier.
 */
package cricket.stats

import android.content.Context
import android.util.Log
import cricket.scoring.Commentary
import cricket.scoring.EndOfOver
import cricket.scoring.PointCalculator
import com.google.firebase.database.Exclude

class InningsScorer {
    /**
     * Each entry is one event, made of parts joined by "+", and each part starts with a letter
     * code that readEvent dispatches on. genString joins entries with commas, so an entry must not
     * contain a comma or it will split on reload.
     */
    var eventList: MutableList<String> = mutableListOf<String>()
    var status: MatchStatus = MatchStatus()
    /**
     * Entries 0 and 1 are the opening pair after resetScore. Each dismissal appends one more
     * entry, so the slot named by nextBatsman exists by the time the out is applied.
     */
    var batScores = arrayListOf<BattingInnings>()
    /**
     * Rebuilt by calculateBowlScores with one entry per distinct non-empty bowler id, in order of
     * first appearance.
     */
    var bowlScores = arrayListOf<BowlerStats>()
    @field:Exclude @get:Exclude @set:Exclude
    var commentaries = arrayListOf<Commentary>()
    @field:Exclude @get:Exclude @set:Exclude
    var endOfOvers = arrayListOf<EndOfOver>()
    /**
     * Slot 0 collects extras (wides, no-balls and byes) and is never given a bowler id, so
     * calculateBowlScores skips it. Slots 1 and up hold one over each, and currentBowler always
     * names the last slot.
     */
    @field:Exclude @get:Exclude @set:Exclude
    var overDetails = arrayListOf<BowlerStats>()

    /**
     * Assigned only by getScore(getPoints = true). The plain replay never reads it: readEvent does
     * not touch it, and its switchBat calls pass false, so a lateinit access before assignment
     * cannot happen on that path.
     */
    @field:Exclude @get:Exclude @set:Exclude
    lateinit var pointCalculator: PointCalculator

    @field:Exclude @get:Exclude @set:Exclude
    var battingTeam = Team()
    @field:Exclude @get:Exclude @set:Exclude
    var bowlingTeam = Team()

    /**
     * Totals for the bowler of the current over across all of that bowler's over slots, refreshed
     * at each end of over and after the replay.
     */
    @field:Exclude @get:Exclude @set:Exclude
    var currentBowlScore = BowlerStats()

    /**
     * Index into batScores of the batter on strike. nonstriker is the index of the other batter at
     * the crease.
     */
    @field:Exclude @get:Exclude @set:Exclude
    var striker: Int = 0
    @field:Exclude @get:Exclude @set:Exclude
    var nonstriker: Int = 1
    /**
     * Index into overDetails of the over in progress.
     */
    @field:Exclude @get:Exclude @set:Exclude
    var currentBowler: Int = 2

    @field:Exclude @get:Exclude @set:Exclude
    var target: Int = -1
    @field:Exclude @get:Exclude @set:Exclude
    var inningsNo: Int = 1

    /**
     * Index into batScores that the next incoming batter takes. It advances by one per dismissal.
     */
    @field:Exclude
    private var nextBatsman: Int = 3
    /**
     * Set by a legal-delivery part and cleared before each event, so getScore counts at most one
     * ball per event.
     */
    @field:Exclude
    private var addBall: Boolean = false

    /**
     * Set once getScore has computed the points (closing the match): a later replay without points
     * keeps them, since they rest on group statistics that change afterwards. A new, undone or
     * reloaded event list clears it.
     */
    var pointsKept: Boolean = false
    /** The entries that hold those points, taken at the first replay after them (screens clear the lists). */
    @Transient
    private var closingScores: Pair<List<BattingInnings>, List<BowlerStats>>? = null


    /**
     * Returns the batting team's player ids that have no batScores entry yet, in team order. The
     * placeholder entries with empty ids match no player.
     */
    fun findYetToBat(): List<String> {
        val batted: MutableList<String> = mutableListOf<String>()
        for (score in batScores) {
            batted.add(score.id)
        }
        val yetToBat: MutableList<String> = mutableListOf<String>()
        for (playerId in battingTeam.playerIds) {
            var found: Boolean = false
            for (battedId in batted) {
                if (battedId == playerId) {
                    found = true
                    break
                }
            }

            if (!found) {
                yetToBat.add(playerId)
            }
        }

        return yetToBat
    }

    /**
     * Clearing pointsKept makes the next plain replay discard any kept points, since the events
     * they came from have changed.
     */
    fun addEvent(event: String) {
        this.pointsKept = false
        this.eventList.add(event)
    }

    /**
     * Example: ["l+r_1", "w"] becomes ",l+r_1,w" and then "l+r_1,w". An empty list gives "".
     */
    fun genString(): String {
        var joined: String = ""
        for (event in this.eventList) {
            joined += "," + event
        }

        // Every entry was given a leading comma, so only the first comma needs to be dropped.
        if (joined.length > 0 && joined[0] == ',') {
            joined = joined.drop(1)
        }

        return joined
    }

    /**
     * Inverse of genString. It replaces the list rather than appending to it.
     */
    fun loadFromString(string: String) {
        this.pointsKept = false
        this.eventList = arrayListOf<String>()
        for (part in string.split(",")) {
            // Skipping empty parts means "" loads no events and doubled commas add nothing.
            if (part != "") {
                this.eventList.add(part)
            }
        }
    }


    /**
     * Sums every over slot whose id matches the current slot's id, so a bowler returning for a
     * later over gets full figures. An unnamed bowler matches nothing and yields zeroed stats.
     * Dismissal kinds and point figures are not summed here.
     */
    private fun calculateCurrentBowlScore() {
        val bowlerId = this.overDetails[this.currentBowler].id
        val b = BowlerStats()
        b.id = bowlerId
        for (bs in this.overDetails) {
            if (bowlerId.length > 0 && bowlerId == bs.id) {
                b.balls += bs.balls
                b.runs += bs.runs
                b.wickets += bs.wickets
                b.dots += bs.dots
                b.fours += bs.fours
                b.sixes += bs.sixes
                b.wides += bs.wides
                b.nos += bs.nos
                // A completed over slot with zero runs counts as a maiden. Wides and no-balls add
                // to runs, so they break a maiden. An over still in progress is not a maiden yet.
                if (bs.runs == 0 && bs.balls == 6) {
                    b.maiden += 1
                }
            }
        }
        b.calculate()
        this.currentBowlScore = b
    }

    /**
     * Same summing as calculateCurrentBowlScore, but for every named bowler. It also carries the
     * dismissal kinds and the point-weighted fields (smartWickets, smartRuns, workload) that
     * keepPoints may later overwrite.
     */
    private fun calculateBowlScores() {
        val bowlerIds = mutableListOf<String>()
        for (b in this.overDetails) {
            if (b.id.length > 0) {
                bowlerIds.add(b.id)
            }
        }

        // distinct keeps the first occurrence of each id, so bowlers appear in the order they
        // first bowled.
        val distinctBowlerIds = bowlerIds.distinct()
        this.bowlScores = arrayListOf<BowlerStats>()
        for (bowlerId in distinctBowlerIds) {
            val b = BowlerStats()
            b.id = bowlerId
            for (bs in this.overDetails) {
                if (bowlerId == bs.id) {
                    b.balls += bs.balls
                    b.runs += bs.runs
                    b.wickets += bs.wickets
                    b.dots += bs.dots
                    b.fours += bs.fours
                    b.sixes += bs.sixes
                    b.wides += bs.wides
                    b.nos += bs.nos
                    b.stumped += bs.stumped
                    b.boxOut += bs.boxOut
                    b.caught += bs.caught
                    b.bowled += bs.bowled
                    b.lbw += bs.lbw
                    if (bs.runs == 0 && bs.balls == 6) {
                        b.maiden += 1
                    }
                    b.smartWickets += bs.smartWickets
                    b.smartRuns += bs.smartRuns
                    b.workload += bs.workload
                }
            }
            b.calculate()
            this.bowlScores.add(b)
        }
    }

    /**
     * Stamps the commentary with status.overs and status.balls before getScore counts this event's
     * ball. A legal ball that is the third of an over is therefore stamped with balls = 2.
     */
    private fun addCommentary(ev: String, batterId: String, text: String) {
        val commentary = Commentary()
        commentary.batterId = batterId
        commentary.bowlerId = this.overDetails[this.currentBowler].id
        commentary.overs = status.overs
        commentary.balls = status.balls
        commentary.text = text
        this.commentaries.add(commentary)
    }

    /**
     * Called when status.balls reaches 6 and before startNewOver. At that point status.overs still
     * counts only the earlier overs, and the six balls of this over sit in status.balls.
     */
    private fun addEndOfOver() {
        val endOfOver = EndOfOver()
        endOfOver.teamName = this.battingTeam.name
        endOfOver.totalRuns = this.status.runs
        endOfOver.totalWickets = this.status.wickets

        endOfOver.bowlerRuns = this.overDetails[this.currentBowler].runs

        endOfOver.striker.id = this.batScores[this.striker].id
        endOfOver.striker.runs = this.batScores[this.striker].runs
        endOfOver.striker.balls = this.batScores[this.striker].balls
        endOfOver.nonStriker.id = this.batScores[this.nonstriker].id
        endOfOver.nonStriker.runs = this.batScores[this.nonstriker].runs
        endOfOver.nonStriker.balls = this.batScores[this.nonstriker].balls

        this.calculateCurrentBowlScore()
        // Splits the bowler's total legal balls into overs and balls. Example: 14 balls give overs
        // 2 and ballsInOver 2.
        endOfOver.bowler.ballsInOver = this.currentBowlScore.balls % 6
        endOfOver.bowler.runs = this.currentBowlScore.runs
        endOfOver.bowler.maidens = this.currentBowlScore.maiden
        endOfOver.bowler.wickets = this.currentBowlScore.wickets
        endOfOver.bowler.overs = this.currentBowlScore.balls / 6
        endOfOver.bowler.id = this.overDetails[this.currentBowler].id

        // Example: 45 runs at the end of the fifth over, with overs = 4 and balls = 6, give 270 /
        // 30 = 9.0. The denominator is at least 6 whenever this runs.
        endOfOver.runRate = (this.status.runs * 6.0) / (this.status.overs * 6.0 + this.status.balls)

        this.endOfOvers.add(endOfOver)

        val commentary = Commentary()
        commentary.overs = this.status.overs
        commentary.endOfOver = true
        this.commentaries.add(commentary)
    }

    /**
     * Brings the replay back to the start of the innings. getScore calls it, together with
     * status.reset, before reading any event.
     */
    private fun resetScore() {
        this.striker = 0
        this.nonstriker = 1
        this.nextBatsman = 2
        this.currentBowler = 1
        this.batScores = arrayListOf<BattingInnings>()
        // Two empty entries for the opening pair. Their ids are filled in by "cs" and "cn" parts.
        this.batScores.add(BattingInnings())
        this.batScores.add(BattingInnings())

        this.overDetails = arrayListOf<BowlerStats>()
        // Slot 0 is the extras slot and slot 1 is the first over, which is why currentBowler
        // starts at 1.
        this.overDetails.add(BowlerStats())
        this.overDetails.add(BowlerStats())

        this.commentaries = arrayListOf<Commentary>()
        this.endOfOvers = arrayListOf<EndOfOver>()
    }

    /**
     * With useLearnedValue, the striker and non-striker learned rates are swapped together with
     * the indices, so each rate stays with its batter.
     */
    private fun switchBat(useLearnedValue: Boolean = false) {
        val previousNonStriker = this.nonstriker
        this.nonstriker = this.striker
        this.striker = previousNonStriker
        if (useLearnedValue) {
            val strikerRunValue = this.pointCalculator.strikerRunValue
            val strikerWicketValue = this.pointCalculator.strikerWicketValue
            this.pointCalculator.strikerRunValue = this.pointCalculator.nonStrikerRunValue
            this.pointCalculator.strikerWicketValue = this.pointCalculator.nonStrikerWicketValue
            this.pointCalculator.nonStrikerRunValue = strikerRunValue
            this.pointCalculator.nonStrikerWicketValue = strikerWicketValue
        }
    }

    /**
     * Incrementing currentBowler and then appending keeps currentBowler equal to the last slot
     * index. The batters change ends, and recent is cleared so that it lists only the current
     * over.
     */
    private fun startNewOver(useLearnedValue: Boolean = false) {
        this.currentBowler += 1
        this.status.recent = ""
        this.status.balls = 0
        this.status.overs += 1
        this.status.runThisOver = 0
        this.switchBat(useLearnedValue)
        this.overDetails.add(BowlerStats())
    }

    /**
     * Applies one part of an event to the shared state. It returns a commentary fragment ending in
     * "+", or "" when the part adds nothing to the commentary (player changes, end swaps,
     * penalty-style "p" runs and legal-ball markers).
     */
    private fun readEvent(s: String): String {
        var result: String = ""

        if (s[0] == 'c') { // change of player
            // limit = 2 keeps everything after the first underscore as the id, so ids may contain
            // underscores but not "+" or ",".
            val playerId = s.split("_", limit = 2)[1]
            if (s[1] == 'b') { // new bowler
                this.overDetails[this.currentBowler].id = playerId
            } else if (s[1] == 's') { // new striker
                this.batScores[this.striker].id = playerId
            } else if (s[1] == 'n') { // new non-striker
                this.batScores[this.nonstriker].id = playerId
            }
        } else if (s[0] == 's') { // swap ends
            this.switchBat()
        } else if (s[0] == 'p') { // runs added to the team total only
            val runs = s.split("_")[1].toInt()
            this.status.runs += runs
            this.status.runThisOver += runs
        } else if (s[0] == 'w') { // Wide
            result += "Wd+"
            this.overDetails[this.currentBowler].wides += 1
            this.overDetails[this.currentBowler].runs += 1

            this.overDetails[0].runs += 1
            this.overDetails[0].wides += 1

            this.status.runs += 1
            this.status.runThisOver += 1
        } else if (s[0] == 'n') { // No-ball
            result += "No+"
            this.overDetails[this.currentBowler].nos += 1
            this.overDetails[this.currentBowler].runs += 1

            this.overDetails[0].runs += 1
            this.overDetails[0].nos += 1

            this.status.runs += 1
            this.status.runThisOver += 1

            this.batScores[this.striker].balls += 1
        } else if (s[0] == 'l') { // legal delivery
            this.overDetails[this.currentBowler].balls += 1
            this.batScores[this.striker].balls += 1
            this.addBall = true
        } else if (s[0] == 'b') { // Bye
            val runs = s.split("_")[1].toInt()
            if (runs <= 0)
                return result
            result += "Bye"
            this.status.runs += runs
            this.status.runThisOver += runs
            this.overDetails[0].runs += runs
            if (runs % 2 == 1) {
                this.switchBat()
            }
            result += runs.toString() + "+"
        } else if (s[0] == 'r') { // Runs
            val runs = s.split("_")[1].toInt()
            this.status.runs += runs
            this.status.runThisOver += runs
            this.batScores[this.striker].addRun(runs)
            if (runs % 2 == 1) {
                this.switchBat()
            }
            this.overDetails[this.currentBowler].addRun(runs)

            result += runs.toString() + "+"
        } else if (s[0] == 'o') { // out
            this.batScores.add(BattingInnings())
            this.status.wickets += 1
            result += "Out+"
            val cmds = s.split("_")
            // The first six kinds dismiss the striker; all but "htb" also credit the bowler with a
            // wicket. "run out", "otf" and any other kind credit no bowler and read a third field:
            // "striker" dismisses the striker, and anything else dismisses the non-striker.
            when (cmds[1]) {
                "stumped" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].stumped += 1
                }
                "box out" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].boxOut += 1
                }
                "bowled" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].bowled += 1
                }
                "LBW" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].lbw += 1
                }
                "caught" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].caught += 1
                }
                "hit wicket" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                    this.overDetails[this.currentBowler].wickets += 1
                }
                "htb" -> {
                    this.batScores[this.striker].outType = cmds[1]
                    this.striker = this.nextBatsman
                }
                "run out" -> {
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
                "otf" -> {
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
                else -> {
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
            }

            this.nextBatsman += 1
        }

        return result
    }

    /**
     * Follows readEvent part for part. In addition, it loads learned rates for each incoming
     * player from Player statistics and adds the point-weighted figures derived from them. Its "c"
     * branches return early with "".
     */
    private fun readEventWithPoint(s: String, context: Context, groupId: String): String {
        var result: String = ""

        if (s[0] == 'c') { // change of player
            val playerId = s.split("_", limit = 2)[1]
            Log.v("Jordan", "Innings: splitting " + s + ": " + s.split("_", limit = 2) + ": " + playerId)
            if (s[1] == 'b') { // new bowler
                this.overDetails[this.currentBowler].id = playerId
                val player = Player(playerId, groupId, context)
                this.pointCalculator.bowlerWicketValue = this.pointCalculator.defaultWicketValue
                this.pointCalculator.bowlerRunValue = this.pointCalculator.defaultRunValue
                // Learned rates replace the defaults only when the player has bowled more than 40
                // balls and taken more than 5 wickets. Example: 60 balls, 6 wickets and 72 runs
                // give a wicket value of 0.1 and a run value of 1.2.
                if (player.bowlStat.balls > 40 && player.bowlStat.wickets > 5) {
                    this.pointCalculator.bowlerWicketValue = player.bowlStat.wickets * 1.0 / player.bowlStat.balls
                    this.pointCalculator.bowlerRunValue = player.bowlStat.runs * 1.0 / player.bowlStat.balls
                }
                // A learned run value below 0.1 or a wicket value below 0.001 falls back to the
                // default. The divisions below use these values as divisors.
                if (this.pointCalculator.bowlerRunValue < 0.1) {
                    this.pointCalculator.bowlerRunValue = this.pointCalculator.defaultRunValue
                }
                if (this.pointCalculator.bowlerWicketValue < 0.001) {
                    this.pointCalculator.bowlerWicketValue = this.pointCalculator.defaultWicketValue
                }
                return result
            } else if (s[1] == 's') { // new striker
                this.batScores[this.striker].id = playerId
                val player = Player(playerId, groupId, context)
                this.pointCalculator.strikerWicketValue = this.pointCalculator.defaultWicketValue
                this.pointCalculator.strikerRunValue = this.pointCalculator.defaultRunValue
                // Dismissals are counted as innings minus not-outs. Example: 10 innings, 2 not
                // out, 80 balls and 96 runs give 8 dismissals, so the wicket value is 8 / 80 = 0.1
                // and the run value is 96 / 80 = 1.2.
                if (player.batStat.balls > 40 && player.batStat.inningsNo - player.batStat.notOut > 5) {
                    this.pointCalculator.strikerWicketValue = (player.batStat.inningsNo - player.batStat.notOut) * 1.0 / player.batStat.balls
                    this.pointCalculator.strikerRunValue = player.batStat.runs * 1.0 / player.batStat.balls
                }
                // For batters the run floor is 0.01, not the bowlers' 0.1. The wicket floor is the
                // same 0.001.
                if (this.pointCalculator.strikerRunValue < 0.01) {
                    this.pointCalculator.strikerRunValue = this.pointCalculator.defaultRunValue
                }
                if (this.pointCalculator.strikerWicketValue < 0.001) {
                    this.pointCalculator.strikerWicketValue = this.pointCalculator.defaultWicketValue
                }
                return result
            } else if (s[1] == 'n') { // new non-striker
                this.batScores[this.nonstriker].id = playerId
                val player = Player(playerId, groupId, context)
                this.pointCalculator.nonStrikerWicketValue = this.pointCalculator.defaultWicketValue
                this.pointCalculator.nonStrikerRunValue = this.pointCalculator.defaultRunValue
                if (player.batStat.balls > 40 && player.batStat.inningsNo - player.batStat.notOut > 5) {
                    this.pointCalculator.nonStrikerWicketValue = (player.batStat.inningsNo - player.batStat.notOut) * 1.0 / player.batStat.balls
                    this.pointCalculator.nonStrikerRunValue = player.batStat.runs * 1.0 / player.batStat.balls
                }
                if (this.pointCalculator.nonStrikerRunValue < 0.01) {
                    this.pointCalculator.nonStrikerRunValue = this.pointCalculator.defaultRunValue
                }
                if (this.pointCalculator.nonStrikerWicketValue < 0.001) {
                    this.pointCalculator.nonStrikerWicketValue = this.pointCalculator.defaultWicketValue
                }
                return result
            }
        } else if (s[0] == 's') { // swap ends
            this.switchBat(true)
        } else if (s[0] == 'p') { // runs added to the team total only
            val runs = s.split("_")[1].toInt()
            this.status.runs += runs
            this.status.runThisOver += runs
        } else if (s[0] == 'w') { // Wide
            result += "Wd+"
            this.overDetails[this.currentBowler].wides += 1
            this.overDetails[this.currentBowler].runs += 1
            this.overDetails[this.currentBowler].smartRuns += 1

            this.overDetails[0].runs += 1
            this.overDetails[0].wides += 1

            this.status.runs += 1
            this.status.runThisOver += 1
        } else if (s[0] == 'n') { // No-ball
            result += "No+"
            this.overDetails[this.currentBowler].nos += 1
            this.overDetails[this.currentBowler].runs += 1
            this.overDetails[this.currentBowler].smartRuns += 1

            this.overDetails[0].runs += 1
            this.overDetails[0].nos += 1

            this.status.runs += 1
            this.status.runThisOver += 1

            this.batScores[this.striker].balls += 1
        } else if (s[0] == 'l') { // legal delivery
            this.overDetails[this.currentBowler].balls += 1
            this.batScores[this.striker].balls += 1
            this.addBall = true
        } else if (s[0] == 'b') { // Bye
            val runs = s.split("_")[1].toInt()
            if (runs <= 0)
                return result
            result += "Bye"
            this.status.runs += runs
            this.status.runThisOver += runs
            this.overDetails[0].runs += runs
            if (runs % 2 == 1) {
                this.switchBat(true)
            }
            result += runs.toString() + "+"
        } else if (s[0] == 'r') { // Runs
            val runs = s.split("_")[1].toInt()
            this.status.runs += runs
            this.status.runThisOver += runs
            this.batScores[this.striker].addRun(runs)
            // Runs are scaled by the default rate over the bowler's learned rate. With
            // defaultRunValue 1.2 and bowlerRunValue 1.5, a four adds 4 * 1.2 / 1.5 = 3.2.
            this.batScores[this.striker].smartRuns += runs * this.pointCalculator.defaultRunValue / this.pointCalculator.bowlerRunValue
            // These fields sum the bowler's rates over every run part the batter faced, including
            // "r_0".
            this.batScores[this.striker].bowlRun += this.pointCalculator.bowlerRunValue
            this.batScores[this.striker].bowlWckt += this.pointCalculator.bowlerWicketValue
            this.overDetails[this.currentBowler].addRun(runs)

            // workload grows by the striker's learned run rate on every run part, whatever the
            // number of runs.
            this.overDetails[this.currentBowler].workload += this.pointCalculator.strikerRunValue
            // The bowler side mirrors this, dividing by the learned run rate of the batter who
            // scored, so the ends are swapped (with their values) only after it.
            this.overDetails[this.currentBowler].smartRuns += runs * this.pointCalculator.defaultRunValue / this.pointCalculator.strikerRunValue
            if (runs % 2 == 1) {
                this.switchBat(true)
            }

            result += runs.toString() + "+"
        } else if (s[0] == 'o') { // out
            this.batScores.add(BattingInnings())
            this.status.wickets += 1
            result += "Out+"
            val cmds = s.split("_")
            when (cmds[1]) {
                "stumped" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].stumped += 1
                    // Both sides are credited before the striker index moves, so they use the
                    // dismissed batter's rates. With defaultWicketValue 0.05 and
                    // strikerWicketValue 0.1, the bowler gains 0.5.
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "box out" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].boxOut += 1
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "bowled" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].bowled += 1
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "LBW" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].lbw += 1
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "caught" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].caught += 1
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "hit wicket" -> {
                    this.batScores[this.striker].outBy = this.overDetails[this.currentBowler].id
                    this.batScores[this.striker].outType = cmds[1]
                    this.overDetails[this.currentBowler].wickets += 1
                    this.overDetails[this.currentBowler].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.strikerWicketValue
                    this.batScores[this.striker].smartWickets += this.pointCalculator.defaultWicketValue / this.pointCalculator.bowlerWicketValue
                    this.striker = this.nextBatsman
                }
                "run out" -> {
                    // A run out charges both batters half a wicket before the third field picks
                    // which one leaves.
                    this.batScores[this.striker].smartWickets += 0.5
                    this.batScores[this.nonstriker].smartWickets += 0.5
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
                "htb" -> {
                    this.batScores[this.striker].outType = cmds[1]
                    this.batScores[this.striker].smartWickets += 1.0
                    this.striker = this.nextBatsman
                }
                "otf" -> {
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
                else -> {
                    if (cmds[2] == "striker") {
                        this.batScores[this.striker].outType = cmds[1]
                        this.striker = this.nextBatsman
                    } else {
                        this.batScores[this.nonstriker].outType = cmds[1]
                        this.nonstriker = this.nextBatsman
                    }
                }
            }
            this.nextBatsman += 1
        }

        return result
    }

    /**
     * Does nothing on an empty list. Derived state stays as it was until the next getScore.
     */
    fun undo() {
        if (this.eventList.size > 0) {
            this.pointsKept = false
            this.eventList.removeAt(this.eventList.size - 1)
        }
    }

    /**
     * Drops batting and bowling entries whose id is empty, such as the placeholders of batters who
     * never came in.
     */
    fun removeNullScore() {
        val emptyBatIndices = mutableListOf<Int>()
        var position: Int = 0
        for (b in this.batScores) {
            if (b.id.length == 0) {
                emptyBatIndices.add(position)
            }
            position += 1
        }

        var removed: Int = 0
        // The indices were collected in ascending order. Each earlier removal shifts later entries
        // left by one, so removed corrects the index.
        for (index in emptyBatIndices) {
            // Example: indices [0, 2] remove index 0 and then index 1, which was index 2 before
            // the first removal.
            this.batScores.removeAt(index - removed)
            removed += 1
        }

        val emptyBowlIndices = mutableListOf<Int>()
        position = 0
        for (b in this.bowlScores) {
            if (b.id.length == 0) {
                emptyBowlIndices.add(position)
            }
            position += 1
        }

        removed = 0
        for (index in emptyBowlIndices) {
            this.bowlScores.removeAt(index - removed)
            removed += 1
        }

    }

    /**
     * Replays every event from scratch. With getPoints it builds a new PointCalculator and marks
     * the points as kept. Without it, any kept points are reapplied from the snapshot onto the
     * fresh entries.
     */
    fun getScore(getPoints: Boolean = false, groupId: String = "", context: Context) {
        // If points are not kept, or are being recomputed, the snapshot is dropped. Otherwise the
        // first plain replay after a points replay takes it, and later plain replays reuse it.
        if (!this.pointsKept || getPoints) {
            this.closingScores = null
        } else if (this.closingScores == null) {
            // Taken before resetScore swaps in new lists. The replay creates fresh entries, so the
            // snapshot's objects keep their points.
            this.closingScores = Pair(this.batScores.toList(), this.bowlScores.toList())
        }
        if (getPoints) {
            this.pointCalculator = PointCalculator(groupId, context)
        }
        this.resetScore()
        this.status.reset()
        for (event in this.eventList) {
            this.addBall = false
            // Read before the parts run, so the commentary names the batter on strike when the
            // delivery began, even if runs or an out then change the striker.
            val batterId = this.batScores[this.striker].id
            var recent: String = ""
            for (part in event.split("+")) {
                if (getPoints) {
                    val text = this.readEventWithPoint(part, context = context, groupId = groupId)
                    recent += text
                } else {
                    val text = this.readEvent(part)
                    recent += text
                }
            }

            // Drops the trailing "+": "Wd+" followed by "2+" gives "Wd+2".
            recent = recent.dropLast(1)

            if (recent.length > 0) {
                this.addCommentary(event, batterId = batterId, text = recent)
            }

            if (recent.length > 0) {
                this.status.recent += recent + ","
            }
            // A sixth legal ball closes the over. Wides and no-balls never reach this branch.
            if (this.addBall) {
                this.status.balls += 1

                if (this.status.balls == 6) {
                    this.addEndOfOver()
                    this.startNewOver(getPoints)
                }
            }
        }
        // Removes the final comma that each event left. An empty string stays empty.
        this.status.recent = this.status.recent.dropLast(1)

        this.batScores[this.striker].calculate()
        this.batScores[this.nonstriker].calculate()
        this.calculateBowlScores()
        this.calculateCurrentBowlScore()
        // Runs after the figures are recalculated so that the kept points are not overwritten.
        this.closingScores?.let { this.keepPoints(it.first, it.second) }
        if (getPoints) {
            this.pointsKept = true
        }
    }

    /**
     * Gives each replayed entry the points of the earlier entry of the same player (in order, so a
     * player listed twice keeps both). Entries without a player have no points.
     */
    private fun keepPoints(bats: List<BattingInnings>, bowls: List<BowlerStats>) {
        // Matching removes each used earlier entry. A player listed twice therefore takes the
        // first and second earlier entries in turn, and an entry with no earlier match keeps its
        // replayed values.
        val earlierBats = bats.toMutableList()
        for (b in this.batScores) {
            val earlier = earlierBats.firstOrNull { it.id.isNotEmpty() && it.id == b.id } ?: continue
            earlierBats.remove(earlier)
            b.smartRuns = earlier.smartRuns
            b.smartWickets = earlier.smartWickets
            b.bowlRun = earlier.bowlRun
            b.bowlWckt = earlier.bowlWckt
            b.matchPoint = earlier.matchPoint
        }
        val earlierBowls = bowls.toMutableList()
        for (b in this.bowlScores) {
            val earlier = earlierBowls.firstOrNull { it.id.isNotEmpty() && it.id == b.id } ?: continue
            earlierBowls.remove(earlier)
            b.smartRuns = earlier.smartRuns
            b.smartWickets = earlier.smartWickets
            b.workload = earlier.workload
            b.matchPoint = earlier.matchPoint
        }
    }

    /**
     * Running team totals for the replay. balls counts the legal balls of the current over (6 only
     * until startNewOver resets it), overs counts completed overs, and recent lists the current
     * over's commentary fragments separated by commas.
     */
    class MatchStatus {
        var runs = 0
        var wickets = 0
        var balls = 0
        var recent: String = ""
        var overs = 0
        var runThisOver = 0

        fun reset() {
            this.runs = 0
            this.wickets = 0
            this.balls = 0
            this.recent = ""
            this.overs = 0
            this.runThisOver = 0
        }
    }
}
