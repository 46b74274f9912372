/*
 * Collects the player overview screen's text views under role-style field names, mapping each from
 * a constructor argument named after its layout id. The constructor takes eighty arguments but
 * stores thirty-six; the rest, including both scroll views, are not kept. There is no root field
 * or getRoot, so whoever builds it keeps the root view itself. Fields are public and final, so
 * callers write text into them directly.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** Binding of fragment_view_player_overview: the views that PlayerOverviewFragment fills. */
public final class FragmentViewPlayerOverviewBinding {
    /**
     * Fields are declared in the order of their source arguments, not grouped by batting and
     * bowling. Related fields such as battingBowled and bowlingBowled therefore sit apart.
     */
    public final TextView battingDots;
    public final TextView battingAverage;
    public final TextView bowlingDots;
    public final TextView ballsFaced;
    public final TextView bowlingFours;
    public final TextView bowlingSixes;
    public final TextView bowlingStrikeRate;
    public final TextView bowlingAverage;
    public final TextView ballsBowled;
    public final TextView battingStrikeRate;
    /**
     * Batting and bowling fields pair an id with the same id plus a Bowl suffix. For example,
     * battingBowled comes from textViewBowled and bowlingBowled from textViewBowledBowl; boxOut,
     * caught and stumped follow the same pattern.
     */
    public final TextView battingBowled;
    public final TextView bowlingBowled;
    public final TextView battingBoxOut;
    public final TextView bowlingBoxOut;
    public final TextView battingCaught;
    public final TextView bowlingCaught;
    public final TextView economy;
    public final TextView fifteens;
    public final TextView fiveWickets;
    public final TextView battingFours;
    public final TextView highestScore;
    public final TextView inningsNo;
    /**
     * lbw comes from textViewLBWBowl and, unlike the other dismissal fields, has no batting pair.
     */
    public final TextView lbw;
    public final TextView maidenOvers;
    /**
     * matches is fed by textViewMatchNo. textViewMatchNo1 is also passed in but not stored, so its
     * view cannot be reached through this object.
     */
    public final TextView matches;
    public final TextView notOut;
    public final TextView playerName;
    public final TextView runOut;
    public final TextView runsGiven;
    public final TextView battingSixes;
    public final TextView battingStumped;
    public final TextView bowlingStumped;
    public final TextView thirties;
    public final TextView threeWickets;
    public final TextView battingRuns;
    public final TextView wickets;

    /**
     * Argument order must match the caller exactly. All but the first two parameters are
     * TextViews, so a swap compiles and quietly puts one statistic's view under another field. For
     * example, if textViewFour and textViewSix were passed in each other's slots, battingFours
     * would hold the sixes view and battingSixes the fours view.
     */
    public FragmentViewPlayerOverviewBinding(
            NestedScrollView rootView, NestedScrollView scrollView, TextView textView0s,
            TextView textView23, TextView textView24, TextView textView38, TextView textView39,
            TextView textView40, TextView textView41, TextView textView42, TextView textView43,
            TextView textView50, TextView textView51, TextView textView52, TextView textView53,
            TextView textView54, TextView textView55, TextView textView62, TextView textView621,
            TextView textView63, TextView textView631, TextView textView64, TextView textView641,
            TextView textView65, TextView textView651, TextView textView66, TextView textView661,
            TextView textView67, TextView textView671, TextView textView74, TextView textView75,
            TextView textView751, TextView textView76, TextView textView761, TextView textView77,
            TextView textView771, TextView textView78, TextView textView781, TextView textView79,
            TextView textView791, TextView textView80, TextView textView801,
            TextView textViewAveragePerInnings, TextView textViewBallDots,
            TextView textViewBallFaced, TextView textViewBallFour1, TextView textViewBallSix1,
            TextView textViewBallStrikeRate, TextView textViewBallsAvg1,
            TextView textViewBallsBowled, TextView textViewBatStrikeRate,
            TextView textViewBowled, TextView textViewBowledBowl, TextView textViewBoxOut,
            TextView textViewBoxOutBowl, TextView textViewCaught, TextView textViewCaughtBowl,
            TextView textViewEconomy, TextView textViewFifteens, TextView textViewFiveWkt,
            TextView textViewFour, TextView textViewHS, TextView textViewInningsNo,
            TextView textViewLBWBowl, TextView textViewMaidenOvers, TextView textViewMatchNo,
            TextView textViewMatchNo1, TextView textViewNotOut, TextView textViewOtherOut,
            TextView textViewOtherOutBowl, TextView textViewPlayerName3, TextView textViewRunOut,
            TextView textViewRunsGiven, TextView textViewSix, TextView textViewStumped,
            TextView textViewStumpedBowl, TextView textViewThirties,
            TextView textViewThreeWickets, TextView textViewTotalRunsScored,
            TextView textViewWickets) {
        // battingDots is the only field fed by a numbered argument. The numbered arguments
        // textView23 through textView801 are not stored.
        this.battingDots = textView0s;
        this.battingAverage = textViewAveragePerInnings;
        this.bowlingDots = textViewBallDots;
        this.ballsFaced = textViewBallFaced;
        this.bowlingFours = textViewBallFour1;
        this.bowlingSixes = textViewBallSix1;
        this.bowlingStrikeRate = textViewBallStrikeRate;
        this.bowlingAverage = textViewBallsAvg1;
        this.ballsBowled = textViewBallsBowled;
        this.battingStrikeRate = textViewBatStrikeRate;
        this.battingBowled = textViewBowled;
        this.bowlingBowled = textViewBowledBowl;
        this.battingBoxOut = textViewBoxOut;
        this.bowlingBoxOut = textViewBoxOutBowl;
        this.battingCaught = textViewCaught;
        this.bowlingCaught = textViewCaughtBowl;
        this.economy = textViewEconomy;
        this.fifteens = textViewFifteens;
        this.fiveWickets = textViewFiveWkt;
        // battingFours and battingSixes come from textViewFour and textViewSix. bowlingFours and
        // bowlingSixes come from textViewBallFour1 and textViewBallSix1.
        this.battingFours = textViewFour;
        this.highestScore = textViewHS;
        this.inningsNo = textViewInningsNo;
        this.lbw = textViewLBWBowl;
        this.maidenOvers = textViewMaidenOvers;
        this.matches = textViewMatchNo;
        this.notOut = textViewNotOut;
        this.playerName = textViewPlayerName3;
        this.runOut = textViewRunOut;
        this.runsGiven = textViewRunsGiven;
        this.battingSixes = textViewSix;
        this.battingStumped = textViewStumped;
        this.bowlingStumped = textViewStumpedBowl;
        this.thirties = textViewThirties;
        this.threeWickets = textViewThreeWickets;
        // battingRuns is set from textViewTotalRunsScored. Each assignment is independent, so
        // their order has no effect.
        this.battingRuns = textViewTotalRunsScored;
        this.wickets = textViewWickets;
    }
}
