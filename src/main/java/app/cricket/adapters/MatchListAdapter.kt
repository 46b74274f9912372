package app.cricket.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pratapadak.cricketscorer.R

import cricket.stats.Match
import cricket.stats.Player

class MatchListAdapter(var matchIds:ArrayList<String>, private val groupId:String,
                       val context : Context, private val listener: (String) -> Unit) : RecyclerView.Adapter<MatchListAdapter.MatchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_match, parent, false)
        return MatchViewHolder(view)
        }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val match = matchIds[position]

        val text1 = holder.itemView.findViewById<TextView>(R.id.textViewMatchInfo)
        val text2 = holder.itemView.findViewById<TextView>(R.id.textViewMatchStatus1)
        val str1 = holder.itemView.findViewById<TextView>(R.id.textViewTeamAScore)
        val str2 = holder.itemView.findViewById<TextView>(R.id.textViewTeamBScore)
        val teamA = holder.itemView.findViewById<TextView>(R.id.textViewTeamAName1)
        val teamB = holder.itemView.findViewById<TextView>(R.id.textViewTeamBName1)
        val text3 = holder.itemView.findViewById<TextView>(R.id.textViewMatchStatus2)
        val MoMText = holder.itemView.findViewById<TextView>(R.id.textViewMom)

        // A Match is built from the group id and match id on every bind, so any loading cost
        // repeats each time a row scrolls into view.
        val m = Match(groupId, match, context)
        // Status below 1 shows scheduled, 1 to 2 shows live, and 3 or higher shows a cleared label
        // with the man of the match.
        if(m.status < 1){
            text3.setText(context.getString(R.string.scheduled))
            text3.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_200))
        }
        else if(m.status < 3) {
            text3.setText(" Live! ")
            text3.setBackgroundColor(ContextCompat.getColor(context, R.color.red_live))
        }
        else{
            // Only the text is cleared here. A recycled view keeps the background colour from its
            // previous binding.
            text3.setText("")
        }

        if(m.status > 2){
            MoMText.text = "MoM: " + Player(m.info.manOfTheMatch, groupId, context).name
        }
        else{
            MoMText.setText("")
        }

        // Toss is applied before reading the info text, status text and innings, which these views
        // display.
        m.implementToss()
        text1.text = m.getMatchInfoText()
        text2.text = m.getMatchStatusText()
        teamA.text = m.innings1.battingTeam.name
        teamB.text = m.innings2.battingTeam.name
        var status = m.innings1.status
        // Score reads as runs/wickets followed by overs.balls, e.g. 87/4 (12.3 Ov).
        str1.text = "${status.runs}/${status.wickets} (${status.overs}.${status.balls} Ov)"
        status = m.innings2.status
        str2.text = "${status.runs}/${status.wickets} (${status.overs}.${status.balls} Ov)"

        // The click passes the match id string, not the built Match object.
        holder.itemView.setOnClickListener { listener(match) }
    }


    override fun getItemCount() = matchIds.size

    class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object{
            val viewType = 0
        }
    }



}
