/*
 * Shows ball-by-ball commentary in a RecyclerView with two row kinds, picked by each Commentary's
 * endOfOver flag. A ball row gives the over.ball number, the event code with a colour, and a
 * "bowler to batter, event" line. An over row reads its figures from endOfOvers at the index given
 * by the commentary's overs value. It shows team score, the over's runs, run rate, and both
 * batters' and the bowler's figures. Names in both kinds come from the shared players list.
 */
package app.match

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.scoring.Commentary
import cricket.scoring.EndOfOver
import cricket.stats.Player
import com.pratapadak.cricketscorer.R

class CommentaryAdapter(var commentaries: ArrayList<Commentary>, var endOfOvers: ArrayList<EndOfOver>, val players: ArrayList<Player>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ballType = 0
    private val overType = 1

    override fun getItemViewType(position: Int): Int {
        // getItemViewType, onCreateViewHolder and onBindViewHolder all decide from the same flag,
        // so the holder cast at bind always matches the inflated layout.
        return if (commentaries[position].endOfOver) overType else ballType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(commentaries[position].endOfOver){
            holder as OverHolder
            val comm = commentaries[position]
            holder.itemView.apply {
                val overNo = findViewById<TextView>(R.id.textViewOverNo)
                val totalScore = findViewById<TextView>(R.id.textViewTotalScore)
                val overRun = findViewById<TextView>(R.id.textViewOverRun)
                val overDetails = findViewById<TextView>(R.id.textViewOverDetails)
                val strikerName = findViewById<TextView>(R.id.textViewStrikerNameC)
                val strikerScore = findViewById<TextView>(R.id.textViewStrikerScore)
                val nonStrikerName = findViewById<TextView>(R.id.textViewNonStrikerNameC)
                val nonStrikerScore = findViewById<TextView>(R.id.textViewNonStrikerScore)
                val bowlerName = findViewById<TextView>(R.id.textViewBowler1Name)
                val bowlerScore = findViewById<TextView>(R.id.textViewBowler1Score)

                // Precondition: endOfOvers must hold an entry at index comm.overs, or this throws
                // an index error.
                val end = endOfOvers[comm.overs]
                totalScore.text = "${end.teamName}: ${end.totalRuns}/${end.totalWickets}"
                // overs counts from zero, so overs 0 is shown as "End of over 1".
                overNo.text = "End of over ${comm.overs+1}"
                // Any over where the bowler gave away 0 runs is labelled "Maiden"; otherwise e.g.
                // "7 runs".
                overRun.text = if (end.bowlerRuns==0) "Maiden" else "${end.bowlerRuns} runs"
                overDetails.text = "crr:${"%.2f".format(end.runRate)}"
                strikerName.text = holder.findPlayerName(end.striker.id, players)
                nonStrikerName.text = holder.findPlayerName(end.nonStriker.id, players)
                bowlerName.text = holder.findPlayerName(end.bowler.id, players)

                strikerScore.text = "${end.striker.runs}" +
                        "(${end.striker.balls})"
                nonStrikerScore.text = "${end.nonStriker.runs}${"(${end.nonStriker.balls})"}"
                // Bowler figures read overs-wickets-maidens-runs. With 3 overs, 2 balls, 1 wicket,
                // 0 maidens and 24 runs this gives "3.2-1-0-24". With ballsInOver 0 it drops the
                // fraction: "3-1-0-24".
                bowlerScore.text = "${if(end.bowler.ballsInOver == 0) "${end.bowler.overs}"
                    else "${end.bowler.overs}.${end.bowler.ballsInOver}"}" +
                        "-" + "${end.bowler.wickets}-" +
                        "${end.bowler.maidens}-${end.bowler.runs}"
            }
        } else {
            holder as BallHolder
            val comm = commentaries[position]
            holder.itemView.apply {
                val ballNo = findViewById<TextView>(R.id.textViewBallNo)
                val ballEvent = findViewById<TextView>(R.id.textViewBallEvent)
                val comment =  findViewById<TextView>(R.id.textViewComment)
                // balls counts from zero, so overs 2 and balls 0 shows "2.1".
                ballNo.text = "${comm.overs}.${comm.balls + 1}"
                ballEvent.text = comm.text
                // Every branch sets a background because views are recycled; without that, a row
                // could keep the colour of the row it last showed. The letter codes match in any
                // case, while the digit codes must match exactly.
                val event = if (comm.text.equals("WD", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "wide ball"
                } else if (comm.text.equals("NO", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "no ball"
                } else if (comm.text.equals("4", true)) {
                    ballEvent.setBackgroundColor(Color.CYAN)
                    "FOUR runs"
                } else if (comm.text.equals("6", true)) {
                    ballEvent.setBackgroundColor(Color.GREEN)
                    "SIX runs"
                } else if (comm.text.equals("out", true)) {
                    ballEvent.setBackgroundColor(Color.RED)
                    "OUT"
                } else if (comm.text.equals("bye", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "bye runs"
                } else if (comm.text == "0") {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "no run"
                } else if (comm.text == "1") {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "1 run"
                } else {
                    // Any other code is shown as runs, so "3" reads "3 runs".
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "${comm.text} runs"
                }

                val nameBatsman = holder.findPlayerName(comm.batterId, players)
                val nameBowler = holder.findPlayerName(comm.bowlerId, players)
                // For example: "A to B, FOUR runs".
                comment.text =  "$nameBowler to $nameBatsman, $event"
            }
        }
    }

    override fun getItemCount(): Int {
        return commentaries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if(viewType==overType) R.layout.single_end_over_commentary else
            R.layout.single_ball_commentary,
            parent,false)
        return if(viewType==overType) OverHolder(view) else BallHolder(view)
    }
    inner class BallHolder(view:View) : RecyclerView.ViewHolder(view) {
        /**
         * A linear scan that returns the first player whose id matches, or "No name" when none
         * does. OverHolder repeats the same lookup.
         */
        fun findPlayerName(id:String, players: ArrayList<Player>): String {
            for(player in players){
                if(id == player.id){
                    return player.name
                }
            }
            return "No name"
        }
    }

    inner class OverHolder(view: View) : RecyclerView.ViewHolder(view) {fun findPlayerName(id:String, players: ArrayList<Player>): String {
        for(player in players){
            if(id == player.id){
                return player.name
            } }
        return "No name"}
    }
}
