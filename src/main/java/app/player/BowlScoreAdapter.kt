/*
 * Shows a player's bowling figures as a scrolling list, one row per entry of scoreList.
 * onCreateViewHolder inflates a reusable row, onBindViewHolder writes the entry at that position
 * into the row's eight text views, and getItemCount sizes the list from the same scoreList. Balls
 * are kept as a single count and turned into overs and economy only when a row is bound.
 */
package app.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.stats.BowlScoreEntry
import com.pratapadak.cricketscorer.R

class BowlScoreAdapter(var scoreList: List<BowlScoreEntry>) :
    RecyclerView.Adapter<BowlScoreAdapter.BowlViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BowlViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.single_item_bowlscore, parent, false)
        return BowlViewHolder(view)
    }

    override fun onBindViewHolder(holder: BowlViewHolder, position: Int) {
        val bowlScore = scoreList[position]
        val textView_Name_bowler =
            holder.itemView.findViewById<TextView>(R.id.textViewNameBowler)
        val textView_overs = holder.itemView.findViewById<TextView>(R.id.textViewOvers)
        val textView_run = holder.itemView.findViewById<TextView>(R.id.textViewRun)
        val textView_wicket = holder.itemView.findViewById<TextView>(R.id.textViewWicket)
        val textView_maidens = holder.itemView.findViewById<TextView>(R.id.textViewMaidens)
        val textView_econ = holder.itemView.findViewById<TextView>(R.id.textViewEcon)
        val textView_nos = holder.itemView.findViewById<TextView>(R.id.textViewNos)
        val textView_wides = holder.itemView.findViewById<TextView>(R.id.textViewWides)

        // The first text names the match (type, hash and number, date), not the bowler.
        textView_Name_bowler.text = bowlScore.matchInfo.type + " #" + bowlScore.matchInfo.number + " " + bowlScore.matchInfo.date
        // Balls become overs notation: 27 balls gives 27 / 6 = 4 and 27 % 6 = 3, so "4.3". The
        // part after the dot is a ball count from 0 to 5, not a decimal fraction.
        textView_overs.text = (bowlScore.balls / 6).toString() + "." + (bowlScore.balls % 6)
        textView_wicket.text = bowlScore.wickets.toString()
        textView_run.text = bowlScore.runs.toString()
        // Economy is runs per six balls: 30 runs from 27 balls gives 30 * 6 / 27 ≈ 6.67, shown as
        // 6.7. With no balls bowled it shows 0.0 instead of dividing by zero.
        val econ = if (bowlScore.balls > 0) (bowlScore.runs * 6.0 / bowlScore.balls) else 0.0
        "%.1f".format(econ).also { textView_econ.text = it }
        textView_maidens.text = bowlScore.maiden.toString()
        textView_nos.text=bowlScore.nos.toString()
        textView_wides.text=bowlScore.wides.toString()

    }

    override fun getItemCount(): Int {
        return scoreList.size
    }

    class BowlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
