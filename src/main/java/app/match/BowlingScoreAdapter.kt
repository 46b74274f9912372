/*
 * Lists one bowler's figures per row in a RecyclerView. Each bind has the stats object calculate,
 * then shows name, overs, wickets, runs, economy, maidens, no-balls and wides. Overs are built
 * from a raw ball count. Names come from the players list, which the adapter shares with its
 * holders so that setScores reaches rows already created.
 */
package app.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.stats.BowlerStats
import cricket.stats.Player
import com.pratapadak.cricketscorer.R

class BowlingScoreAdapter(val scores: ArrayList<BowlerStats>,val players: ArrayList<Player>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BowlingHolder(view: View, val players: ArrayList<Player>) : RecyclerView.ViewHolder(view)

    /** Shows another innings: the lists are refilled in place, as the holders share players. */
    fun setScores(newScores: ArrayList<BowlerStats>, newPlayers: ArrayList<Player>) {
        scores.clear()
        scores.addAll(newScores)
        players.clear()
        players.addAll(newPlayers)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_item_bowlscore, parent, false)
        // The same players list object is passed, not a copy, so the in-place refill in setScores
        // is seen here.
        return BowlingHolder(view,players)
    }

    override fun getItemCount(): Int {
        return scores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BowlingHolder
        val bowlStat = scores[position]
        holder.apply {
            val nameBowl = itemView.findViewById<TextView>(R.id.textViewNameBowler)
            val over = itemView.findViewById<TextView>(R.id.textViewOvers)
            val wickets = itemView.findViewById<TextView>(R.id.textViewWicket)
            val runs = itemView.findViewById<TextView>(R.id.textViewRun)
            val econ = itemView.findViewById<TextView>(R.id.textViewEcon)
            val maidens = itemView.findViewById<TextView>(R.id.textViewMaidens)
            val nos = itemView.findViewById<TextView>(R.id.textViewNos)
            val wides = itemView.findViewById<TextView>(R.id.textViewWides)

            // calculate runs before any figure is read, on every bind of the row.
            bowlStat.calculate()
            val bowlId = bowlStat.id
            // Inside apply, players resolves to the holder's field, which is the adapter's list.
            // An unmatched id shows "No name".
            nameBowl.text = players.find { it.id == bowlId }?.name ?: "No name"
            // Six balls make an over, so 27 balls gives 27/6 = 4 and 27 % 6 = 3, shown as "4.3".
            // 24 balls shows "4.0".
            over.text = "${bowlStat.balls/6}.${bowlStat.balls % 6}"
            wickets.text = bowlStat.wickets.toString()
            runs.text = bowlStat.runs.toString()
            // Economy is rounded to one decimal in the default locale.
            econ.text = "%.1f".format(bowlStat.econ)
            maidens.text = bowlStat.maiden.toString()
            nos.text = bowlStat.nos.toString()
            wides.text = bowlStat.wides.toString()
        }
    }
}
