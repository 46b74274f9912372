/*
 * Models one player in a group and stores it in three places: pretty-printed JSON at
 * filesDir/<groupId>/players/<id>.json, an entry in the comma-separated "playerListV1"
 * SharedPreferences string, and the name and id in Firebase Realtime Database. The secondary
 * constructor fills a player from its JSON file. The add*Stat and addMatch methods each load a
 * separate copy from disk, change it and write it back. addNew checks and capitalizes the name,
 * rejects duplicates, takes a Firebase push key as the id, then lists, saves and uploads the
 * player.
 */
package cricket.stats

import android.content.Context
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.Locale

class Player(id: String = "") {

    var match = 0
    var mom = 0
    var win = 0
    var id = id
    var name = "Unknown Player"
    var batStat = BatterStats()
    var bowlStat = BowlingStats()
    /**
     * Private, but Gson still writes it to the JSON file, and loadFromMemory copies it back when
     * loading.
     */
    private var fieldStat = FieldScoreTotal()
    var captainStat = CaptainStats()

    /**
     * Uppercases only the first character of each space-separated word and leaves the rest as it
     * is, so "rAHUL dravid" becomes "RAHUL Dravid".
     */
    private fun capitalizeWords(string: String): String {
        return string.split(' ').joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }

    /**
     * Only name and id go to the cloud, under group_data/<groupId>/player_list/<id>; the stats
     * stay in the local file.
     */
    private fun saveToCloud(groupId: String) {
        val database = FirebaseDatabase.getInstance().reference
        val groupRef = database.child("group_data")

        val playerRef = groupRef.child(groupId).child("player_list").child(id)
        playerRef.child("name").setValue(name)
        playerRef.child("id").setValue(id)
    }


    /**
     * mkdir makes one level at a time, so the group directory is created before its players
     * subdirectory. The whole object is serialized, overwriting any earlier file for this id.
     */
    fun saveToMemory(context: Context, groupId: String) {
        val groupDir = File(context.filesDir,groupId)
        if (!groupDir.exists()) {
            groupDir.mkdir()
        }
        val directory = File(context.filesDir,"$groupId/players")
        if (!directory.exists()) {
            directory.mkdir()
        }
        val file = File("$directory/$id.json")
        val gson = GsonBuilder().setPrettyPrinting().create()

        val playerDataString = gson.toJson(this)

        file.writeText(playerDataString)
    }

    /**
     * Runs after the primary constructor has set id; if no file exists, every field keeps its
     * default.
     */
    constructor(id: String, groupId: String, context: Context) : this(id) {
        loadFromMemory(context, groupId)
    }

    /**
     * When the players directory has to be created here, nothing is read. Fields are copied one by
     * one from the parsed Player because the receiver cannot be replaced.
     */
    private fun loadFromMemory(context: Context, groupId: String) {
        val groupDir = File(context.filesDir, groupId)
        if (!groupDir.exists()) {
            groupDir.mkdir()
        }
        val directory = File(context.filesDir, "$groupId/players")
        if (!directory.exists()) {
            directory.mkdir()
        } else {
            val file = File("$directory/$id.json")

            if (file.exists()) {
                val playerDataString = file.readText()
                val player = Gson().fromJson(playerDataString, Player::class.java)
                name = player.name
                match = player.match
                win = player.win
                mom = player.mom
                batStat = player.batStat
                bowlStat = player.bowlStat
                fieldStat = player.fieldStat
                captainStat = player.captainStat
            }
        }
    }

    /**
     * Changes a fresh copy loaded from disk, not this instance, so this object's batStat keeps its
     * old values until it is reloaded. The three methods below work the same way.
     */
    fun addBatStat(batScore: BattingInnings, context: Context, groupId: String, matchId: String = "", matchInfo: Match.MatchInfo = Match.MatchInfo()) {
        val player = Player()
        player.id = id
        player.loadFromMemory(context, groupId)
        player.batStat.addBatScore(batScore, matchId, matchInfo)
        player.saveToMemory(context, groupId)
    }

    fun addBowlStat(bowlScore: BowlerStats, context: Context, groupId: String, matchId: String = "", matchInfo: Match.MatchInfo = Match.MatchInfo()) {
        val player = Player()
        player.id = id
        player.loadFromMemory(context, groupId)
        player.bowlStat.addBowlScore(bowlScore, matchId, matchInfo)
        player.saveToMemory(context, groupId)
    }

    fun addCaptainStat(captainScore: Captaincy, context: Context, groupId: String) {
        val player = Player()
        player.id = id
        player.loadFromMemory(context, groupId)
        player.captainStat.addCaptainScore(captainScore)
        player.saveToMemory(context, groupId)
    }

    /**
     * match always grows by one; win grows only when won is true.
     */
    fun addMatch(won: Boolean, context: Context, groupId: String) {
        val player = Player()
        player.id = id
        player.loadFromMemory(context, groupId)
        player.match += 1
        if (won) player.win += 1
        player.saveToMemory(context, groupId)
    }

    /**
     * Returns the new key on success, and "" for a short name, a duplicate name or a null push
     * key.
     */
    fun addNew(context: Context, groupId: String): String {
        // Length is checked after trimming, so padded names of two or fewer real characters are
        // refused.
        if (name.trim().length > 2) {
            val prefs = context.getSharedPreferences(groupId, Context.MODE_PRIVATE)
            var list = prefs.getString("playerListV1", null)
            if (list == null) {
                // With no stored list, "Unknown Player" still counts as taken, so the input
                // "unknown player", capitalized to "Unknown Player", is refused.
                list = "0__1_Unknown Player"
            }
            name = capitalizeWords(name.trim())
            // Entries are comma separated, each stored as "<id>__1_<name>"
            if (list.split(',').all { name != it.split("__1_").getOrNull(1) }) {

                val database = FirebaseDatabase.getInstance().reference
                // push() only makes a unique key on the client; nothing is written at this path.
                val key = database.child(groupId).child("player_list").push().key

                if (key != null) {
                    id = key

                    enlistInSP(context, groupId)
                    saveToCloud(groupId)

                    Toast.makeText(context.applicationContext, "Player added!", Toast.LENGTH_SHORT).show()
                    return key
                } else {
                    return ""
                }
            } else {
                Toast.makeText(
                    context.applicationContext,
                    "Player with same name already exists!!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context.applicationContext,
                "Please provide valid name!",
                Toast.LENGTH_SHORT
            ).show()
        }
        return ""
    }

    fun deleteFromSharedPreferences(context: Context, groupId: String) {
        val prefs = context.getSharedPreferences(groupId, Context.MODE_PRIVATE)
        var list = prefs.getString("playerListV1", null)
        if (list == null) {
            list = "0__1_Unknown Player"
        }

        // Every kept entry gets a leading comma, so removing b from "a__1_X,b__1_Y" stores
        // ",a__1_X".
        var newList = ""
        for (entry in list.split(',')) {
            val parts = entry.split("__1_")
            if (this.id != parts[0]) newList += ",$entry"
        }
        prefs.edit().putString("playerListV1", newList).apply()
    }

    /**
     * Appends "<id>__1_<name>" unless the exact same entry is already present, in which case it
     * returns without saving JSON. A null or empty list is replaced by the single entry.
     */
    fun enlistInSP(context: Context, groupId: String) {
        val prefs = context.getSharedPreferences(groupId, Context.MODE_PRIVATE)
        var list = prefs.getString("playerListV1", null)
        val stringToAdd = "${id}__1_$name"

        if (list.isNullOrEmpty()) {
            prefs.edit().putString("playerListV1", stringToAdd).apply()
            saveToMemory(context, groupId)
            return
        }
        for (entry in list.split(',')) {
            if (entry == stringToAdd) {
                return
            }
        }
        list += ",$stringToAdd"

        prefs.edit().putString("playerListV1", list).apply()

        saveToMemory(context, groupId)
    }

    /**
     * Expects one "<id>__1_<name>" entry; without the separator, list[1] throws.
     */
    fun loadFromString(string: String) {
        val list = string.split("__1_")
        this.id = list[0]
        this.name = list[1]
    }

    /**
     * Stores this id under "currentPlayerId" in the group's preferences.
     */
    fun setAsCurrent(context: Context, groupId: String) {
        context.getSharedPreferences(groupId, Context.MODE_PRIVATE).edit()
            .putString("currentPlayerId", this.id).apply()
    }

}
