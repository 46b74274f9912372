/*
 * Holds one cricket match between two teams and stores it three ways: a Gson JSON file at
 * groupId/matches/id.json in the app files dir, a comma-separated id list in SharedPreferences
 * named after the Firebase user id, and field-by-field writes under group_data/groupId in the
 * Realtime Database. addANewMatch copies teams and settings from the last listed match, takes a
 * push key, then lists, saves and uploads the match. The context constructor reads the file back.
 * status picks most branches: 0 before play, 1 or 2 while an innings is in progress, above 2 once
 * over. After the match, prepareStat must run before addStat, which reads the player of the match
 * that prepareStat sets.
 */
package cricket.stats

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import java.io.File
import java.time.LocalDateTime
import kotlin.math.sqrt

/**
 * Properties are public vars, which Gson reads and writes as fields and Firebase reaches through
 * their getters and setters.
 */
class Match {
    var groupId = ""
    var id = ""
    /**
     * 0 means not started, 1 the first innings, 2 the second innings, and anything above 2
     * finished, as read by getMatchStatusText, prepareStat and addStat.
     */
    var status = 0
    var settings = MatchSettings()
    var info = MatchInfo()
    var teamA = Team()
    var teamB = Team()
    init {
        // Team() names every team "Team A"; the second side starts as "Team B".
        teamB.name = "Team B"
    }
    /**
     * The innings batting first; implementToss sets which team bats in each innings from
     * info.toss.
     */
    var innings1 = InningsScorer()
    var innings2 = InningsScorer()
    /**
     * Parallel to playerPoints: index i of one goes with index i of the other. prepareStat
     * rebuilds both, and they stay empty until it runs.
     */
    var allPlayerIds = mutableListOf<String>()
    var playerPoints = mutableListOf<Double>()

    /**
     * Sets only the ids and loads nothing, so every other field keeps its default until
     * loadFromMemory or a caller fills it.
     */
    constructor(inpGroupId: String = "", inpId: String = ""){
        groupId = inpGroupId
        id = inpId
    }

    /** The no-argument form that the database uses to read a Match back. */
    constructor() : this("", "")

    /**
     * Loads the saved JSON for this group and id if it exists; with no file, every field other
     * than the two ids keeps its default.
     */
    @SuppressLint("NewApi")
    constructor(inpGroupId: String, inpId: String, context: Context) {
        groupId = inpGroupId
        id = inpId

        loadFromMemory(context)
    }

    /**
     * Returns batting-side players who have no entry yet in the current innings' batScores, each
     * built with Player(id, groupId, context). The second innings is used only when status is 2;
     * any other status reads innings1.
     */
    fun getPossibleBatters(context: Context):List<Player>{
        val currInnings = if(status == 2){innings2}else{innings1}
        val possibleBatters = mutableListOf<Player>()
        currInnings.battingTeam.playerIds.forEach { playerId ->
            var foundPlayer = false
            // The labelled return only ends the lambda for this score, so the scan goes on over
            // the rest; the flag is what records the hit.
            currInnings.batScores.forEach locAdd@{ score ->
                if(score.id == playerId){
                    foundPlayer = true
                    return@locAdd
                }
            }
            if(!foundPlayer){
                val player = Player(playerId, groupId, context)
                possibleBatters.add(player)
            }
        }
        return possibleBatters
    }

    /**
     * Returns bowling-side players who did not bowl the previous over and, when maxOverPerBowler
     * is zero or more, have bowled fewer overs than that limit. Example: with a limit of 2, a
     * player who appears on two overDetails entries is left out. The current innings is innings1
     * only when status is 1.
     */
    fun getPossibleBowlers(context: Context):List<Player>{
        val currInnings = if(status == 1){innings1}else{innings2}
        val possibleBowlers = mutableListOf<Player>()
        // currentBowler is used as a count, so entry currentBowler - 1 of overDetails is the last
        // over. It must be at least 1 and within the list, or the lookup throws.
        val prevBowler = currInnings.overDetails[currInnings.currentBowler - 1].id
        currInnings.bowlingTeam.playerIds.forEach { playerId ->
            if(playerId != prevBowler){
                // A negative limit, such as the MatchSettings default of -1, means no cap on overs
                // per bowler.
                if(settings.maxOverPerBowler < 0){
                    val player = Player(playerId, groupId, context)
                    possibleBowlers.add(player)
                } else{
                    // Counts overs by matching this id against every overDetails entry.
                    var bowledOvers = 0
                    currInnings.overDetails.forEach { over ->
                        if(playerId == over.id){
                            bowledOvers++
                        }
                    }
                    if((bowledOvers < settings.maxOverPerBowler)){
                        val player = Player(playerId, groupId, context)
                        possibleBowlers.add(player)
                    }
                }
            }
        }
        return possibleBowlers
    }

    /**
     * Compares the runs of the two innings, shows the result as a long Toast and stores it in
     * info.result. status is not changed and nothing is saved here.
     */
    fun declareWinner(context: Context){
        val resultText = if (innings1.status.runs > innings2.status.runs) {
            val margin = innings1.status.runs - innings2.status.runs
            "${innings1.battingTeam.name} won the match by $margin runs!!!"
        } else if (innings1.status.runs == innings2.status.runs) {
            "The match is tied!!!"
        } else {

            // Example: 11 players with 3 wickets down gives 11 - 3 - 1 = 7 wickets.
            val playerCount = innings2.battingTeam.playerIds.size
            val margin = playerCount - innings2.status.wickets - 1
            "${innings2.battingTeam.name} have won the match by $margin wickets!!!"
        }
        Toast.makeText(context.applicationContext, resultText, Toast.LENGTH_LONG).show()
        info.result = resultText
    }

    /**
     * Joins type, number, overs, date and ground with " | " and adds the innings in progress when
     * status is 1 or 2. A maxOver of -1 prints as "-1 Overs".
     */
    fun getMatchInfoText(): String {
        val text = info.type + " #" + info.number + " | " + settings.maxOver.toString() + " Overs | " + info.date + " | " + info.ground
        return when (status) {
            1 -> text + " | Innings 1"
            2 -> text + " | Innings 2"
            else -> text
        }
    }

    fun getMatchStatusText(): String {
        return when {
            status > 2 -> info.result
            status == 1 -> "First innings in progress"
            status == 2 -> "Second innings in progress"
            else -> "Match not started"
        }
    }

    /**
     * Toss codes: 0 means team A bats, 1 team B bats, 2 team A fields and 3 team B fields. Any
     * other value falls to the team A batting text. implementToss uses the same codes.
     */
    fun getMatchTossText(): String {
        return when {
            info.toss == 1 -> teamB.name + " decided to BAT first"
            info.toss == 2 -> teamA.name + " decided to Field first"
            info.toss == 3 -> teamB.name + " decided to Field first"
            else -> teamA.name + " decided to BAT first"
        }
    }

    /**
     * Returns the new id, or an empty string when the database gives no push key; in that case
     * nothing is listed or saved.
     */
    fun addANewMatch(context: Context): String{
        val database = FirebaseDatabase.getInstance().reference

        val uid: String = FirebaseAuth.getInstance().currentUser?.uid ?: "noUser"

        val savedPreferences = context.getSharedPreferences(uid, MODE_PRIVATE)

        // finding playing XI from last match
        var savedMatchIds = savedPreferences.getString("savedMatchIds_$groupId", null)
        if(savedMatchIds != null && savedMatchIds.isNotEmpty()){
            savedMatchIds.split(",").apply{
                // The last id names the most recently listed match; its saved file supplies type,
                // ground, date, settings and both teams. number, toss and result are not copied
                // and keep their defaults.
                val prevId = last()
                val prevMatch = Match(groupId, prevId)
                prevMatch.loadFromMemory(context)

                info.type = prevMatch.info.type
                info.ground = prevMatch.info.ground
                info.date = prevMatch.info.date

                // LocalDateTime needs API 26, so older devices keep the previous match's date.
                // Today's date is written as day/month/year without zero padding.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                    val currentDateTime = LocalDateTime.now()
                    info.date = currentDateTime.dayOfMonth.toString() + "/" + currentDateTime.monthValue +"/" + currentDateTime.year
                }

                // These objects belong only to prevMatch, which is dropped after this block, so
                // taking them over shares them with nothing else.
                settings = prevMatch.settings
                teamA = prevMatch.teamA
                teamB = prevMatch.teamB

                status = 0
            }
        }

        // Enlisting this match
        val matchId = database.child(groupId).child("match_list").push().key
        if(matchId == null){
            return ""
        }
        id = matchId

        // saving locally
        enlistInSP(context)
        saveToMemory(context)

        // uploading to cloud
        saveToCloud()

        // returning new ID
        return id
    }

    /**
     * Appends id to this group's comma-separated list and returns true; returns false without
     * writing if the id is already there. Example: "a,b" becomes "a,b,c" for id "c", and a missing
     * or empty list becomes just "c".
     */
    fun enlistInSP(context: Context): Boolean {
        val uid: String = FirebaseAuth.getInstance().currentUser?.uid ?: "noUser"

        val savedPreferences = context.getSharedPreferences(uid, MODE_PRIVATE)
        val currentSetMatchIds: String? = savedPreferences.getString("savedMatchIds_$groupId", null)
        if (currentSetMatchIds != null && currentSetMatchIds.isNotEmpty()) {
            val checkList = currentSetMatchIds.split(",")
            checkList.forEach { oldId ->
                if (oldId.isNotEmpty()) {
                    if (oldId == id) {
                        return false
                    }
                }
            }
        }

        val newList = if (currentSetMatchIds == null || currentSetMatchIds == "") {
            id
        } else {
            "$currentSetMatchIds,$id"
        }

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        context.getSharedPreferences(uid, MODE_PRIVATE).edit().putString("savedMatchIds_$groupId", newList).apply()

        return true
    }

    /**
     * Removes the match node and its list entry under group_data; the local file and the
     * preference list are not touched here.
     */
    fun deleteFromCloud() {
        val database = FirebaseDatabase.getInstance().reference

        val groupData = database.child("group_data")

        val groupRef = groupData.child(groupId)

        groupRef.child("matches").child(id).removeValue()

        groupRef.child("match_list").child(id).removeValue()
    }

    /**
     * Rewrites the list without this id and also drops empty entries. Example: removing "b" from
     * "a,b,c" builds ",a,c", and the leading comma is cut to give "a,c". Removing the only id
     * stores an empty string; with no stored list, nothing is written.
     */
    fun deleteFromSavePreferences(context: Context) {
        val uid: String = FirebaseAuth.getInstance().currentUser?.uid ?: "noUser"

        val userPref = context.getSharedPreferences(uid, MODE_PRIVATE)

        val preSavedMatchId: String? = userPref.getString("savedMatchIds_$groupId", null)

        if(preSavedMatchId != null){
            val splitPreSavedMatchId = preSavedMatchId.split(",")

            var newMatchList: String = ""
            for(oldId in splitPreSavedMatchId) {
                if (oldId.isNotEmpty()) {
                    if (id != oldId) {
                        newMatchList += ",$oldId"
                    }
                }
            }
            if(newMatchList.isNotEmpty()){
                if(newMatchList[0] == ','){
                    newMatchList = newMatchList.substring(1)
                }
            }

            context.getSharedPreferences(uid, MODE_PRIVATE).edit().putString("savedMatchIds_$groupId", newMatchList).apply()
        }
    }

    /**
     * Each field is its own setValue, so these are separate writes, not one atomic update, and a
     * reader may see some fields new and some old until all complete. The match_list entry is only
     * a true marker keyed by id.
     */
    fun saveToCloud() {
        val database = FirebaseDatabase.getInstance().reference

        val groupData = database.child("group_data")

        val groupRef = groupData.child(groupId)

        val matchRef = groupRef.child("matches").child(id)

        groupRef.child("match_list").child(id).setValue(true)
        matchRef.child("groupId").setValue(groupId)
        matchRef.child("info").setValue(info)
        matchRef.child("id").setValue(id)
        matchRef.child("status").setValue(status)
        matchRef.child("settings").setValue(settings)
        matchRef.child("teamA").setValue(teamA)
        matchRef.child("teamB").setValue(teamB)
        matchRef.child("allPlayerIds").setValue(allPlayerIds)
        matchRef.child("playerPoints").setValue(playerPoints)

        matchRef.child("innings1").setValue(innings1)
        matchRef.child("innings2").setValue(innings2)
    }

    /**
     * mkdir creates one level only, so the group directory is made before its matches
     * subdirectory. The whole object, ids included, is written as pretty JSON and replaces any
     * earlier file.
     */
    fun saveToMemory(context: Context) {
        // Create groupID directory if not present
        val groupDir = File(context.filesDir, groupId)
        if (!groupDir.exists()) {
            groupDir.mkdir()
        }
        // Create matches directory if not present
        val matchesDir = File(context.filesDir, "$groupId/matches")
        if (!matchesDir.exists()) {
            matchesDir.mkdir()
        }

        val path = "$matchesDir/$id.json"
        val file = File(path)
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(this)
        file.writeText(json)
    }

    /**
     * If the matches directory had to be created, there can be no saved file, so only the else
     * branch reads. groupId and id are kept from this object rather than taken from the file.
     */
    private fun loadFromMemory(context: Context) {
        // Create groupID directory if not present
        val groupDir = File(context.filesDir, groupId)
        if (!groupDir.exists()) {
            groupDir.mkdir()
        }
        // Create matches directory if not present
        val matchesDir = File(context.filesDir, "$groupId/matches")
        if (!matchesDir.exists()) {
            matchesDir.mkdir()
        } else {
            val path = "$matchesDir/$id.json"
            val file = File(path)

            if (file.exists()) {
                val json = file.readText()
                val gson = Gson()
                // Gson builds a separate Match, and its fields are then copied onto this one one
                // by one.
                val savedMatch = gson.fromJson(json, Match::class.java)

                settings = savedMatch.settings
                info = savedMatch.info
                status = savedMatch.status
                teamA = savedMatch.teamA
                teamB = savedMatch.teamB

                innings1 = savedMatch.innings1
                innings2 = savedMatch.innings2

                allPlayerIds = savedMatch.allPlayerIds
                playerPoints = savedMatch.playerPoints

            }
        }
    }

    /**
     * Stores the id under currentMatchId in the shared appData file, not the per-user one, so one
     * current match is kept for the app rather than for each signed-in user.
     */
    fun setAsCurrent(context: Context){
        val mainPreferences = context.getSharedPreferences("appData", MODE_PRIVATE)

        mainPreferences.edit().putString("currentMatchId", id).apply()
    }

    /**
     * Runs only once the match is over, with status above 2. Rebuilds allPlayerIds and
     * playerPoints, scores each player, stores the player of the match in info.manOfTheMatch, then
     * saves the file and, when uploaded is true, the cloud copy.
     */
    fun prepareStat(context: Context, uploaded: Boolean = false) {
        if (status > 2) {
            val allIds = mutableListOf<String>()
            teamA.playerIds.forEach{
                allIds.add(it)
            }
            teamB.playerIds.forEach{
                allIds.add(it)
            }
            allPlayerIds = mutableListOf<String>()
            playerPoints = mutableListOf<Double>()
            // distinct drops a player listed in both teams, so each id gets one slot; the order is
            // team A, then team B.
            allIds.distinct().forEach {
                allPlayerIds.add(it)
                playerPoints.add(0.0)
            }
            innings1.getScore(true, groupId, context)
            innings2.getScore(true, groupId, context)

            // decide team is won!
            var teamAWon = false
            var teamBWon = false
            if (innings1.status.runs > innings2.status.runs) {
                if(info.toss == 0 || info.toss == 3) {
                    teamAWon = true
                } else {
                    teamBWon = true
                }
            } else if (innings1.status.runs < innings2.status.runs) {
                if(info.toss == 0 || info.toss == 3) {
                    teamBWon = true
                } else {
                    teamAWon = true
                }
            }


            // Wining points
            teamA.playerIds.forEach{ playerId ->
                if(teamAWon){
                    val index = allPlayerIds.indexOf(playerId)
                    if(index >= 0){ playerPoints[index] += 25.0 }
                }
            }
            teamB.playerIds.forEach{ playerId ->
                if(teamBWon){
                    val index = allPlayerIds.indexOf(playerId)
                    if(index >= 0){ playerPoints[index] += 25.0 }
                }
            }

            // Individual Batting Points
            innings1.batScores.forEach{ batScore ->
                if (batScore.id.isNotEmpty()){
                    val index = allPlayerIds.indexOf(batScore.id)
                    val calcPoint = batScore.calculateMatchPoint()
                    if(index >= 0){ playerPoints[index] += calcPoint * calcPoint }
                }
            }
            innings1.bowlScores.forEach{ bowlScore ->
                if (bowlScore.id.isNotEmpty()){
                    val index = allPlayerIds.indexOf(bowlScore.id)
                    val calcPoint = bowlScore.calculateMatchPoint()
                    if(index >= 0){ playerPoints[index] += calcPoint * calcPoint }
                }
            }
            innings2.batScores.forEach{ batScore ->
                if (batScore.id.isNotEmpty()){
                    val index = allPlayerIds.indexOf(batScore.id)
                    val calcPoint = batScore.calculateMatchPoint()
                    if(index >= 0){ playerPoints[index] += calcPoint * calcPoint }
                }
            }
            innings2.bowlScores.forEach{ bowlScore ->
                if (bowlScore.id.isNotEmpty()){
                    val index = allPlayerIds.indexOf(bowlScore.id)
                    val calcPoint = bowlScore.calculateMatchPoint()
                    if(index >= 0){ playerPoints[index] += calcPoint * calcPoint }
                }
            }

            // Finding Player of the Match(POTM)
            var maxPoint = 0.0
            // Needs at least one player across the teams, or element 0 does not exist. That player
            // stays the pick when no total is above 0.
            var potmPlayerId = allPlayerIds[0]
            var i = 0
            allPlayerIds.forEach{ playerId ->
                playerPoints[i] = sqrt(playerPoints[i])

                if (playerPoints[i] > maxPoint){
                    maxPoint = playerPoints[i]
                    potmPlayerId = playerId
                }
                i++
            }
            info.manOfTheMatch = potmPlayerId

            saveToMemory(context)
            if(uploaded){
                saveToCloud()
            }
        }
    }

    /**
     * Adds this finished match to each player's stored record through Player methods and needs
     * info.manOfTheMatch from prepareStat. Nothing here marks the stats as added, so each call
     * adds them again.
     */
    fun addStat(context: Context){
        if (status > 2) {
            // decide team is won!
            var teamAWon = false
            var teamBWon = false
            if (innings1.status.runs > innings2.status.runs) {
                if(info.toss == 0 || info.toss == 3) {
                    teamAWon = true
                } else {
                    teamBWon = true
                }
            } else if (innings1.status.runs < innings2.status.runs) {
                if(info.toss == 0 || info.toss == 3) {
                    teamBWon = true
                } else {
                    teamAWon = true
                }
            }
            // add wins and losses to players
            teamA.playerIds.forEach{ playerId ->
                val player = Player(playerId)
                player.addMatch(teamAWon, context, groupId)
            }
            teamB.playerIds.forEach{ playerId ->
                val player = Player(playerId)
                player.addMatch(teamBWon, context, groupId)
            }

            // add wins and losses to captains
            val captainA = Player(teamA.captain)
            // The second Captaincy argument is true for team A when toss is 0 or 2, and for team B
            // when it is neither 0 nor 2; codes 0 to 3 follow the team named in the toss text.
            captainA.addCaptainStat(Captaincy(teamAWon, (info.toss == 0 || info.toss == 2)), context, groupId)
            val captainB = Player(teamB.captain)
            captainB.addCaptainStat(Captaincy(teamBWon, (info.toss != 0 && info.toss != 2)), context, groupId)

            // add individual points
            val teamStat = Player("-1")
            innings1.batScores.forEach{ batScore ->
                if (batScore.id.isNotEmpty()){
                    val player = Player(batScore.id)
                    player.addBatStat(batScore, context, groupId, id, info)
                    teamStat.addBatStat(batScore, context, groupId)
                }
            }
            innings1.bowlScores.forEach{ bowlScore ->
                if (bowlScore.id.isNotEmpty()){
                    val player = Player(bowlScore.id)
                    player.addBowlStat(bowlScore, context, groupId, id, info)
                    teamStat.addBowlStat(bowlScore, context, groupId)
                }
            }
            innings2.batScores.forEach{ batScore ->
                if (batScore.id.isNotEmpty()){
                    val player = Player(batScore.id)
                    player.addBatStat(batScore, context, groupId, id, info)
                    teamStat.addBatStat(batScore, context, groupId)
                }
            }
            innings2.bowlScores.forEach{ bowlScore ->
                if (bowlScore.id.isNotEmpty()){
                    val player = Player(bowlScore.id)
                    player.addBowlStat(bowlScore, context, groupId, id, info)
                    teamStat.addBowlStat(bowlScore, context, groupId)
                }
            }

            //add MOM
            val playerOfTheMatch = Player(info.manOfTheMatch, groupId, context)
            playerOfTheMatch.mom = playerOfTheMatch.mom + 1
            playerOfTheMatch.saveToMemory(context, groupId)
        }
    }

    /**
     * Codes 1 and 2 put team B in to bat first, and 0 and 3 put team A; any other code leaves the
     * innings teams as they were. The innings get references to teamA and teamB, not copies, until
     * a save and load through Gson splits them into separate objects.
     */
    fun implementToss() {
        when(info.toss){
            1 -> {
                innings1.battingTeam = teamB
                innings1.bowlingTeam = teamA
                innings2.battingTeam = teamA
                innings2.bowlingTeam = teamB
            }
            2 -> {
                innings1.battingTeam = teamB
                innings1.bowlingTeam = teamA
                innings2.battingTeam = teamA
                innings2.bowlingTeam = teamB
            }
            3 -> {
                innings1.battingTeam = teamA
                innings1.bowlingTeam = teamB
                innings2.battingTeam = teamB
                innings2.bowlingTeam = teamA
            }
            0 -> {
                innings1.battingTeam = teamA
                innings1.bowlingTeam = teamB
                innings2.battingTeam = teamB
                innings2.bowlingTeam = teamA
            }
        }
    }

    class MatchSettings {
        var noOfInnings = 2
        /**
         * Both over limits default to -1; getPossibleBowlers treats any negative per-bowler value
         * as no cap.
         */
        var maxOver: Int = -1
        var maxOverPerBowler: Int = -1
        var lastManBat: Boolean = false
        var bye: Boolean = false
    }

    class MatchInfo {
        var number: Int = 0
        var type: String = "T10"
        var ground: String = "Unknown ground"
        var date: String = "No Date"
        var result: String = "Match not completed"
        /**
         * Toss code from 0 to 3, as read by getMatchTossText and implementToss.
         */
        var toss: Int = 0
        var comment: String = ""
        /**
         * Player id set by prepareStat and read by addStat; empty until prepareStat runs.
         */
        var manOfTheMatch: String = ""
    }
}
