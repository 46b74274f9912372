/*
 * Shows a player's batting scores as a scrolling list, one row per entry of scoreList.
 * onCreateViewHolder inflates a row that the RecyclerView reuses, onBindViewHolder writes the
 * entry at the given position into that row's text views, and getItemCount takes the row count
 * from the same list, so positions always index into scoreList.
 */
package app.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.stats.BatScoreEntry
import com.pratapadak.cricketscorer.R

class BatScoreAdapter(var scoreList: List<BatScoreEntry>) :
    RecyclerView.Adapter<BatScoreAdapter.BatViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.single_item_bat_score, parent, false)
        return BatViewHolder(view)
    }

    override fun onBindViewHolder(holder: BatViewHolder, position: Int) {
        val batScore = scoreList[position]
        val textView_Name_batsman =
            holder.itemView.findViewById<TextView>(R.id.textViewNameBatsman)
        val textView_out_type = holder.itemView.findViewById<TextView>(R.id.textViewOutType)
        val textView_run = holder.itemView.findViewById<TextView>(R.id.textViewRun)
        val textView_fours = holder.itemView.findViewById<TextView>(R.id.textViewFours)
        val textView_sixes = holder.itemView.findViewById<TextView>(R.id.textViewSixes)
        val textView_strikerate = holder.itemView.findViewById<TextView>(R.id.textViewBattingStrikeRate)
        // The first text shows the match rather than the batsman: type, a hash and number, then
        // date, so type T20 and number 3 read "T20 #3 " followed by the date.
        textView_Name_batsman.text =
            batScore.matchInfo.type + " #" + batScore.matchInfo.number + " " + batScore.matchInfo.date
        textView_out_type.text = batScore.out
        textView_fours.text = batScore.fours.toString()
        // Runs are followed by balls faced in brackets, so 45 runs from 30 balls reads 45(30).
        textView_run.text = batScore.run.toString() + "(" + batScore.balls + ")"
        textView_sixes.text =batScore.sixes.toString()
        // Strike rate is runs per hundred balls: 45 runs from 30 balls gives 150.0. With zero
        // balls it shows 0.0 rather than the non-number a division by zero would give.
        val strikeRate = if (batScore.balls >0) (batScore.run * 100.00 / batScore.balls) else 0.0
        "%.1f".format(strikeRate).also { textView_strikerate.text = it }


    }

    override fun getItemCount(): Int {
        return scoreList.size
    }

    class BatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
