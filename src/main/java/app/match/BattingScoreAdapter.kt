/*
 * Lists one batting innings per row in a RecyclerView. Each bind has the innings calculate its
 * figures, then fills the row with name, dismissal, runs with balls faced, fours, sixes and strike
 * rate. Names are looked up by matching the innings id against the players list, which the adapter
 * shares with every holder it creates.
 */
package app.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.stats.BattingInnings
import cricket.stats.Player
import com.pratapadak.cricketscorer.R

class BattingScoreAdapter(val scores: ArrayList<BattingInnings>, val players: ArrayList<Player>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BattingHolder(view: View, val players: ArrayList<Player>) : RecyclerView.ViewHolder(view)

    /** Shows another innings: the lists are refilled in place, as the holders share players. */
    fun setScores(newScores: ArrayList<BattingInnings>, newPlayers: ArrayList<Player>) {
        scores.clear()
        scores.addAll(newScores)
        players.clear()
        players.addAll(newPlayers)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_item_bat_score, parent, false)
        // The holder gets the adapter's own players list, not a copy, so refilling it in setScores
        // also reaches holders that already exist.
        return BattingHolder(view, players)
    }

    override fun getItemCount(): Int {
        return scores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BattingHolder
        val batScores = scores[position]
        holder.apply {
            val nameBat = itemView.findViewById<TextView>(R.id.textViewNameBatsman)
            val outType = itemView.findViewById<TextView>(R.id.textViewOutType)
            val runs = itemView.findViewById<TextView>(R.id.textViewRun)
            val fours = itemView.findViewById<TextView>(R.id.textViewFours)
            val sixes = itemView.findViewById<TextView>(R.id.textViewSixes)
            val strikeRate = itemView.findViewById<TextView>(R.id.textViewBattingStrikeRate)

            // calculate is called on every bind, including rebinds of the same row, and before any
            // stat is read, so the row shows whatever it leaves in the innings.
            batScores.calculate()
            val batId = batScores.id
            // An id with no matching player, or an empty players list, shows "No name" instead of
            // failing.
            nameBat.text = holder.players.find { it.id == batId }?.name ?: "No name"
            outType.text = batScores.outType
            fours.text = batScores.fours.toString()
            // Runs and balls share one view: 34 runs off 20 balls reads "34(20)".
            runs.text = "${batScores.runs}(${batScores.balls})"
            sixes.text = batScores.sixes.toString()
            // Rounded to one decimal using the default locale, so 66.666 shows as "66.7".
            strikeRate.text =  "%.1f".format(batScores.strikeRate).toString()
        }
    }
}
