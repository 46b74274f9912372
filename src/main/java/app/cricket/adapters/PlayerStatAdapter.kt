/*
 * Shows a ranked list of players. Each row holds its 1-based position, the player's name, one
 * headline value chosen by category and statName, and a details line summarising that category.
 * Category 0 is batting, 1 is bowling and 2 is captaincy; any other value uses the combined
 * summary, and -1 also leaves the headline value blank. statName is matched against fixed labels,
 * and a label that does not match falls to a per-category default. category and statName are
 * public vars read at bind time, so a change applies to rows bound afterward. Tapping a row passes
 * its Player to the listener.
 */
package app.cricket.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pratapadak.cricketscorer.R

import cricket.stats.Player

import kotlin.math.pow
import kotlin.math.sqrt

class PlayerStatAdapter(var players: MutableList<Player>, var category:Int, var statName: String,
                        private val listener: (Player) -> Unit) : RecyclerView.Adapter<PlayerStatAdapter.PlayerStatViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerStatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_player_stat, parent, false)
        return PlayerStatViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlayerStatViewHolder, position: Int) {
        val player = players[position]
        val category = category
        val statName = this.statName
        val listener = listener
        // The list size scales ranking points into a percentage in the default branches below.
        val playerCount = players.size

        val namePoint = holder.itemView.findViewById<TextView>(R.id.textViewPlayerNamePoint)
        val point = holder.itemView.findViewById<TextView>(R.id.textViewPlayerPoint)
        val details = holder.itemView.findViewById<TextView>(R.id.textViewPlayerDetails)
        val index = holder.itemView.findViewById<TextView>(R.id.textViewIndex)

        // Both helpers go through String.format with the default locale, so the decimal separator
        // follows the device locale; formatOne keeps one decimal and formatZero keeps none.
        fun formatOne(x : Number) = String.format("%.1f", x.toDouble())
        fun formatZero(x : Number) = String.format("%.0f", x.toDouble())

        //----------------------set text in details text view--------------------
        val info: String
        if(category == 0){
            info = StringBuilder().append("Mt: ").append(player.match)
                .append(" | In: ").append(player.batStat.inningsNo)
                .append(" | Run: ").append(player.batStat.runs)
                .append(" | Avg: ").append(formatOne(player.batStat.average))
                .append(" | SR: ").append(formatOne(player.batStat.strikeRate)).toString()
        }
        else if(category == 1){
            // Integer division drops the leftover balls, e.g. 27 balls shows Ov: 4, not 4.3.
            val overs = player.bowlStat.balls/6
            info = StringBuilder().append("Mt: ").append(player.match)
                .append(" | Ov: ").append(overs)
                .append(" | Wkt: ").append(player.bowlStat.wickets)
                .append(" | Avg: ").append(formatOne(player.bowlStat.average))
                .append(" | Ec: ").append(formatOne(player.bowlStat.econ)).toString()
        }
        else if(category == 2){
            info = StringBuilder().append("Mt: ").append(player.match)
                .append(" | Cap: ").append(player.captainStat.captained)
                .append(" | Win: ").append(player.captainStat.winAsCaptain)
                .append(" | Win%: ").append(formatOne(100.0*player.captainStat.winAsCaptain/player.captainStat.captained))
                .append(" | Toss: ").append(player.captainStat.toss).toString()
        }
        else{
            // This combined batting-and-bowling summary also serves category -1 and any unknown
            // category.
            info = StringBuilder().append("Mt: ").append(player.match)
                .append(" | Bat: Run: ").append(player.batStat.runs)
                .append(", Avg: ").append(formatOne(player.batStat.average))
                .append(" | Bowl: Ov: ").append(player.bowlStat.balls/6)
                .append(", Wkt: ").append(player.bowlStat.wickets)
                .append(" | MoM: ").append(player.mom).toString()
        }

        //----------------------set text in point text view--------------------
        val text: String
        // For -1 the headline is empty while the details line still shows the combined summary.
        if(category == -1){
            text = ""
        }
        else if(category == 0){
            // Labels must match exactly in spelling and case. The default is 100×(1 −
            // rankingPoint/(4×playerCount)), so a lower ranking point gives a higher value; for
            // example, rankingPoint 20 with 10 players gives 100×(1 − 0.5) = 50.0.
            when(statName) {
                "total run scored" -> text = "${player.batStat.runs}"
                "average run scored" -> text = formatOne(player.batStat.average)
                "strike rate" -> text = formatOne(player.batStat.strikeRate)
                "impact" -> text = formatOne(player.batStat.matchPoint /(player.batStat.effectiveInningsNo - player.batStat.effectiveNotOut))
                "total number of fours" -> text = "${player.batStat.fours}"
                "total number of sixes" -> text = "${player.batStat.sixes}"
                "average ball faced" -> text = formatOne(1.0*player.batStat.balls /(player.batStat.inningsNo - player.batStat.notOut))
                "total ball faced" -> text = "${player.batStat.balls}"
                "number of ducks" -> text = "${player.batStat.ducks}"
                "% of dots" -> text = formatOne(100.0*player.batStat.dots /player.batStat.balls)
                "number of 15s" -> text = "${player.batStat.fifteens}"
                "number of 30s" -> text = "${player.batStat.thirties}"
                "highest score" -> text = "${player.batStat.highestScore}"
                "smart strike rate" -> text = formatOne(100.0*player.batStat.smartRuns /player.batStat.balls)
                "smart average" -> text = formatOne(player.batStat.smartRuns /player.batStat.smartWickets)
                "total smart runs" -> text = formatOne(player.batStat.smartRuns)
                "total smart out" -> text = formatOne(player.batStat.smartWickets)
                "number of innings" -> text = "${player.batStat.inningsNo}"
                else -> text = formatOne(100.0*(1.0 - player.batStat.rankingPoint/(4.0*playerCount)))
            }
        }
        else if(category == 1){
            // Percentages are taken against balls delivered, e.g. 3 no-balls and 2 wides in 120
            // balls gives 4.2. Smart runs and wickets use formatZero, and the default uses the
            // same ranking formula as batting, built from bowlStat.rankingPoint.
            when(statName) {
                "total wicket taken" -> text = "${player.bowlStat.wickets}"
                "bowling average" -> text = formatOne(player.bowlStat.average)
                "bowling strike rate" -> text = formatOne(player.bowlStat.strikeRate)
                "economy" -> text = formatOne(player.bowlStat.econ)
                "total runs conceded" -> text = "${player.bowlStat.runs}"
                "total balls delivered" -> text = "${player.bowlStat.balls}"
                "total maiden over" -> text = "${player.bowlStat.maiden}"
                "total four" -> text = "${player.bowlStat.fours}"
                "total sixes" -> text = "${player.bowlStat.sixes}"
                "% of no/wide" -> text = formatOne(100.0*(player.bowlStat.nos+player.bowlStat.wides)/player.bowlStat.balls)
                "% of dots" -> text = formatOne(100.0*player.bowlStat.dots/player.bowlStat.balls)
                "opp batsman strike rate" -> text = formatOne(100.0*player.bowlStat.workload/player.bowlStat.balls)
                "smart average" -> text = formatOne(player.bowlStat.smartRuns/player.bowlStat.smartWickets)
                "smart strike rate" -> text = formatOne(player.bowlStat.balls/player.bowlStat.smartWickets)
                "smart economy" -> text = formatOne(player.bowlStat.smartRuns *6/player.bowlStat.balls)
                "total smart runs" -> text = formatZero(player.bowlStat.smartRuns)
                "total smart wickets" -> text = formatZero(player.bowlStat.smartWickets)
                "three wickets hauls" -> text = "${player.bowlStat.threeWickets}"
                "five wicket hauls" -> text = "${player.bowlStat.fiveWickets}"
                "impact" -> text = formatOne(player.bowlStat.matchPoint /player.bowlStat.effectiveInningsNo)
                "work load" -> text = formatOne(player.bowlStat.workload/player.match)
                else -> text = formatOne(100.0*(1.0 - player.bowlStat.rankingPoint/(4.0*playerCount)))
            }
        }
        else if(category == 2){
            // The default label repeats the "% win as captain" value, winAsCaptain over captained
            // times 100.
            when(statName){
                "# of match captained" -> text = "${player.captainStat.captained}"
                "# of win as captain" -> text = "${player.captainStat.winAsCaptain}"
                "# of toss win" -> text = "${player.captainStat.toss}"
                "% win as captain" -> text = formatOne(100.0*player.captainStat.winAsCaptain/player.captainStat.captained)
                "% of toss win" -> text = formatOne(100.0*player.captainStat.toss/player.captainStat.captained)
                else -> text = formatOne(100.0*player.captainStat.winAsCaptain/player.captainStat.captained)
            }
        }
        else{
            // Impact joins batting impact (matchPoint per effective innings less effective
            // not-outs) and bowling impact (matchPoint per effective innings) as sqrt(a² + b²),
            // e.g. 3 and 4 give 5.0. The default weights batting ranking twice as much as bowling
            // over 12×playerCount: bat 10 and bowl 10 with 5 players give 100×(1 − 30/60) = 50.0.
            when(statName){
                "# of win" -> text = "${player.win}"
                "% of win" -> text = formatOne(100.0*player.win/player.match)
                "man of the match" -> text = "${player.mom}"
                "impact" -> text = formatOne(sqrt((player.batStat.matchPoint /(player.batStat.effectiveInningsNo - player.batStat.effectiveNotOut)).pow(2) + (player.bowlStat.matchPoint /player.bowlStat.effectiveInningsNo).pow(2)))
                else -> text = formatOne(100.0*(1.0 - (2*player.batStat.rankingPoint+player.bowlStat.rankingPoint)/(12.0*playerCount)))
            }
        }

        //----------------load data to views--------------
        namePoint.text = player.name
        point.text = text
        details.text = info
        // The shown index is the adapter position plus one, so the list's order is the rank shown.
        index.text = (position+1).toString()


        // The lambda captures the Player from this bind, so a recycled row reports whoever it was
        // last bound to.
        holder.itemView.setOnClickListener { listener(player) }
    }

    override fun getItemCount() = players.size

    /**
     * The holder keeps no view references, so each bind looks up its four TextViews again with
     * findViewById.
     */
    class PlayerStatViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
