/*
 * Turns a list of match ids into RecyclerView rows. Each row is inflated from single_match. On
 * bind, a Match is built from the group id and that row's id. Its status picks the status chip and
 * the man-of-the-match line, and its two innings give the team names and scores. Tapping a row
 * passes that row's match id to the listener. The id list is a public var, so the item count
 * follows whichever list it holds at the time.
 */
package app.cricket.adapters

import android.content.Context
import android.graphics.Color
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
        val matchId = matchIds[position]

        val matchInfoText = holder.itemView.findViewById<TextView>(R.id.textViewMatchInfo)
        val matchStatusText = holder.itemView.findViewById<TextView>(R.id.textViewMatchStatus1)
        val teamAScore = holder.itemView.findViewById<TextView>(R.id.textViewTeamAScore)
        val teamBScore = holder.itemView.findViewById<TextView>(R.id.textViewTeamBScore)
        val teamA = holder.itemView.findViewById<TextView>(R.id.textViewTeamAName1)
        val teamB = holder.itemView.findViewById<TextView>(R.id.textViewTeamBName1)
        val liveStatusText = holder.itemView.findViewById<TextView>(R.id.textViewMatchStatus2)
        val momText = holder.itemView.findViewById<TextView>(R.id.textViewMom)

        // A new Match object is constructed on every bind, so each row that scrolls into view
        // builds its match again from the group id and match id.
        val m = Match(groupId, matchId, context)
        // Status ranges split three ways: below 1 shows the scheduled chip, 1 or 2 shows the red
        // live chip, and 3 or more shows no chip; for example, status 2 gives " Live! " on
        // red_live.
        if(m.status < 1){
            liveStatusText.setText(context.getString(R.string.scheduled))
            liveStatusText.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_200))
        }
        else if(m.status < 3) {
            liveStatusText.setText(" Live! ")
            liveStatusText.setBackgroundColor(ContextCompat.getColor(context, R.color.red_live))
        }
        else{
            // Text and colour are both cleared, so a recycled row keeps no chip of its previous binding.
            liveStatusText.setText("")
            liveStatusText.setBackgroundColor(Color.TRANSPARENT)
        }

        // The man of the match is shown only for status 3 and above, the same range that clears
        // the live chip; otherwise the text is emptied so a recycled row drops the previous
        // match's name.
        if(m.status > 2){
            momText.text = "MoM: " + Player(m.info.manOfTheMatch, groupId, context).name
        }
        else{
            momText.setText("")
        }

        // This runs before the info text, status text and both innings are read below, so keep
        // those reads after it.
        m.implementToss()
        matchInfoText.text = m.getMatchInfoText()
        matchStatusText.text = m.getMatchStatusText()
        teamA.text = m.innings1.battingTeam.name
        teamB.text = m.innings2.battingTeam.name
        var status = m.innings1.status
        // Scores read runs/wickets (overs.balls Ov), e.g. 87/3 (9.4 Ov); the balls count is
        // appended after the dot, not a decimal fraction of an over.
        teamAScore.text = "${status.runs}/${status.wickets} (${status.overs}.${status.balls} Ov)"
        status = m.innings2.status
        teamBScore.text = "${status.runs}/${status.wickets} (${status.overs}.${status.balls} Ov)"

        // The lambda captures this binding's matchId, so a reused holder reports the id it was
        // last bound to.
        holder.itemView.setOnClickListener { listener(matchId) }
    }


    override fun getItemCount() = matchIds.size

    class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object{
            val viewType = 0
        }
    }



}
