package app.match

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.commentary.Commentary
import cricket.commentary.EndOfOver
import cricket.stats.Player
import com.pratapadak.cricketscorer.R

/**
 * Each commentary entry is one row. End-of-over rows take their figures from endOfOvers, indexed
 * by the entry's over number.
 */
class CommentaryAdapter(val commentaries: ArrayList<Commentary>, val endOfOvers: ArrayList<EndOfOver>, val players: ArrayList<Player>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These two values must match between getItemViewType and onCreateViewHolder, or a row gets
     * the wrong holder and the cast in onBindViewHolder fails.
     */
    private val ballType = 0
    private val overType = 1

    override fun getItemViewType(position: Int): Int {
        return if (commentaries[position].isEndOfOver) overType else ballType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(commentaries[position].isEndOfOver){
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

                // endOfOvers must have an entry at every over number that an end-of-over row uses,
                // or this index throws.
                val end = endOfOvers[comm.over]
                totalScore.text = "${end.battingTeam}: ${end.totalRuns}/${end.totalWickets}"
                // The over is stored from zero, so over 0 shows "End of over 1".
                overNo.text = "End of over ${comm.over+1}"
                // An over with zero runs is labelled "Maiden" instead of "0 runs".
                overRun.text = if (end.overRuns==0) "Maiden" else "${end.overRuns} runs"
                overDetails.text = "crr:${"%.2f".format(end.runRate)}"
                strikerName.text = holder.findPlayerName(end.striker.id, players)
                nonStrikerName.text = holder.findPlayerName(end.nonStriker.id, players)
                bowlerName.text = holder.findPlayerName(end.bowler.id, players)

                strikerScore.text = "${end.striker.runsOrOvers}" +
                        "(${end.striker.balls})"
                nonStrikerScore.text = "${end.nonStriker.runsOrOvers}${"(${end.nonStriker.balls})"}"
                // The figures read runsOrOvers.balls-wickets-maidens-runs, and ".balls" is dropped
                // when balls is 0. Values 3, 2, 1, 0, 18 give "3.2-1-0-18", and 4, 0, 1, 0, 18
                // give "4-1-0-18".
                bowlerScore.text = "${if(end.bowler.balls == 0) "${end.bowler.runsOrOvers}"
                    else "${end.bowler.runsOrOvers}.${end.bowler.balls}"}" +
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
                // Only the ball gets +1 here, so over 2 with ball 0 shows "2.1".
                ballNo.text = "${comm.over}.${comm.ball + 1}"
                ballEvent.text = comm.event
                // WD, NO, out and bye match in any case, while "0" and "1" must match exactly. Any
                // other event is read as a run count, so "3" gives "3 runs". Every branch sets a
                // background colour because holders are reused and would otherwise keep the
                // previous row's colour.
                val event = if (comm.event.equals("WD", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "wide ball"
                } else if (comm.event.equals("NO", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "no ball"
                } else if (comm.event.equals("4", true)) {
                    ballEvent.setBackgroundColor(Color.CYAN)
                    "FOUR runs"
                } else if (comm.event.equals("6", true)) {
                    ballEvent.setBackgroundColor(Color.GREEN)
                    "SIX runs"
                } else if (comm.event.equals("out", true)) {
                    ballEvent.setBackgroundColor(Color.RED)
                    "OUT"
                } else if (comm.event.equals("bye", true)) {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "bye runs"
                } else if (comm.event == "0") {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "no run"
                } else if (comm.event == "1") {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "1 run"
                } else {
                    ballEvent.setBackgroundColor(Color.WHITE)
                    "${comm.event} runs"
                }

                val nameBatsman = holder.findPlayerName(comm.batsmanId, players)
                val nameBowler = holder.findPlayerName(comm.bowlerId, players)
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
        // The view type picks both the layout and the holder class.
        return if(viewType==overType) OverHolder(view) else BallHolder(view)
    }
    inner class BallHolder(view:View) : RecyclerView.ViewHolder(view) {
        /**
         * This is a linear scan, and an id with no matching player gives "No name".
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
