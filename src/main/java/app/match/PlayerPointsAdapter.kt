/*
 * Shows one row per PlayerPoints in a RecyclerView. Each row gives the player's name, bowling,
 * batting and total points, and a running index. Rows follow the order of the list given to the
 * constructor, which is never changed here.
 */
package app.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cricket.points.PlayerPoints
import com.pratapadak.cricketscorer.R

/**
 * The list is read as given, so the index ranks players only if the caller passed it already
 * ordered.
 */
class PlayerPointsAdapter(val points: List<PlayerPoints>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class PointHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PointHolder
        val pp = points[position]
        holder.apply {
            val playerPoint = itemView.findViewById<TextView>(R.id.textViewPlayerPoint)
            val playerPointName = itemView.findViewById<TextView>(R.id.textViewPlayerNamePoint)
            val mvpIndex = itemView.findViewById<TextView>(R.id.textViewIndex)
            val bowlPoint = itemView.findViewById<TextView>(R.id.textViewBowlPoint)
            val batPoint = itemView.findViewById<TextView>(R.id.textViewBatPoint)

            playerPointName.text = pp.playerName
            // All three point values are rounded to one decimal in the default locale, so 12.35
            // shows roughly as "12.4" and 0 as "0.0".
            bowlPoint.text = "%.1f".format(pp.bowlingPoints)
            batPoint.text = "%.1f".format(pp.battingPoints)
            playerPoint.text = "%.1f".format(pp.totalPoints)
            // The index counts from one: the adapter position 0 is shown as "1".
            mvpIndex.text = "${position + 1}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_player_point, parent, false)
        return PointHolder(view)
    }

    override fun getItemCount(): Int {
        return points.size
    }
}
