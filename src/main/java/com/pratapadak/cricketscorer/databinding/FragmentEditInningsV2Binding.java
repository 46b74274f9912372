/*
 * Holds the scoring screen's views as public final fields: the layout root, fifteen buttons, three
 * constraint containers, a linear layout, a scroll view and thirty-eight text views. Nothing here
 * inflates or searches. The one constructor just stores what it is given, so whoever builds it
 * must first find each view in the inflated layout. There is no getRoot method, so callers read
 * the root field directly. Because every field is final, pointing a field at a different view
 * means building a new binding object.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/** View binding of fragment_edit_innings_v2 (the scoring screen); EditInningsFragment looks the views up. */
public final class FragmentEditInningsV2Binding {
    /**
     * Root view, typed as ConstraintLayout so callers can use it as one without a cast.
     */
    public final ConstraintLayout root;
    /**
     * The eight buttons button0Run through button7Run are separate fields, not an array, so code
     * that treats them alike must name each one.
     */
    public final Button button0Run;
    public final Button button1Run;
    public final Button button2Run;
    public final Button button3Run;
    public final Button button4Run;
    public final Button button5Run;
    public final Button button6Run;
    public final Button button7Run;
    /**
     * Within each view type, fields are sorted by name. The constructor's parameter list follows
     * the same order, so a new field must go into both at the matching place.
     */
    public final Button buttonByeRun;
    public final Button buttonEndInnings1;
    public final Button buttonGeneral;
    public final Button buttonNoBall;
    public final Button buttonOut1;
    public final Button buttonUndoEvent;
    public final Button buttonWideBall;
    /**
     * Three ConstraintLayout containers besides root. Each is kept as a field so a caller can act
     * on its child views as one unit, for example by changing its visibility.
     */
    public final ConstraintLayout clBowler;
    public final ConstraintLayout clNonStriker;
    public final ConstraintLayout clStriker;
    public final LinearLayout linearLayout2;
    public final NestedScrollView nestedScrollView;
    /**
     * Text views start here. textView29 keeps its layout-generated name as it stands.
     */
    public final TextView textView29;
    public final TextView textViewBRunEI;
    public final TextView textViewBowlerEI;
    public final TextView textViewEconBowlerEI;
    public final TextView textViewEconEI;
    public final TextView textViewFoursEI;
    public final TextView textViewInstructionEI;
    public final TextView textViewMaidensBowlerEI;
    public final TextView textViewMaidensEI;
    public final TextView textViewMatchInfoEI;
    public final TextView textViewMatchStatusEI;
    public final TextView textViewNameBatsman;
    public final TextView textViewNameBowlerEI;
    /**
     * The NonStriker and Striker fields form matching sets of name, run, fours, sixes and strike
     * rate. Each is a separate field, so code that fills one set does not fill the other.
     */
    public final TextView textViewNonStrikerFours;
    public final TextView textViewNonStrikerNameEI;
    public final TextView textViewNonStrikerRun;
    public final TextView textViewNonStrikerSixes;
    public final TextView textViewNonStrikerStrikeRate;
    public final TextView textViewOversBowlerEI;
    public final TextView textViewOversEI;
    public final TextView textViewRecentBallsEI;
    public final TextView textViewRunBowlerEI;
    public final TextView textViewRunEI;
    public final TextView textViewSixesEI;
    public final TextView textViewStrikeRateEI;
    public final TextView textViewStrikerFours;
    public final TextView textViewStrikerNameEI;
    public final TextView textViewStrikerRun;
    public final TextView textViewStrikerSixes;
    public final TextView textViewStrikerStrikeRate;
    /**
     * TeamA and TeamB each have name, over and run fields, again as separate matching sets.
     */
    public final TextView textViewTeamANameEI;
    public final TextView textViewTeamAOverEI;
    public final TextView textViewTeamARunEI;
    public final TextView textViewTeamBNameEI;
    public final TextView textViewTeamBOverEI;
    public final TextView textViewTeamBRunEI;
    public final TextView textViewWicketBowlerEI;
    public final TextView textViewWicketEI;

    /**
     * Takes all fifty-nine views by position, in the same order as the fields. Most parameters
     * share the type TextView, so passing two of them in swapped order still compiles and silently
     * binds each field to the other's view. Nothing checks for null either, so a missing view only
     * fails when a caller later uses that field.
     */
    public FragmentEditInningsV2Binding(ConstraintLayout root,
            Button button0Run,
            Button button1Run,
            Button button2Run,
            Button button3Run,
            Button button4Run,
            Button button5Run,
            Button button6Run,
            Button button7Run,
            Button buttonByeRun,
            Button buttonEndInnings1,
            Button buttonGeneral,
            Button buttonNoBall,
            Button buttonOut1,
            Button buttonUndoEvent,
            Button buttonWideBall,
            ConstraintLayout clBowler,
            ConstraintLayout clNonStriker,
            ConstraintLayout clStriker,
            LinearLayout linearLayout2,
            NestedScrollView nestedScrollView,
            TextView textView29,
            TextView textViewBRunEI,
            TextView textViewBowlerEI,
            TextView textViewEconBowlerEI,
            TextView textViewEconEI,
            TextView textViewFoursEI,
            TextView textViewInstructionEI,
            TextView textViewMaidensBowlerEI,
            TextView textViewMaidensEI,
            TextView textViewMatchInfoEI,
            TextView textViewMatchStatusEI,
            TextView textViewNameBatsman,
            TextView textViewNameBowlerEI,
            TextView textViewNonStrikerFours,
            TextView textViewNonStrikerNameEI,
            TextView textViewNonStrikerRun,
            TextView textViewNonStrikerSixes,
            TextView textViewNonStrikerStrikeRate,
            TextView textViewOversBowlerEI,
            TextView textViewOversEI,
            TextView textViewRecentBallsEI,
            TextView textViewRunBowlerEI,
            TextView textViewRunEI,
            TextView textViewSixesEI,
            TextView textViewStrikeRateEI,
            TextView textViewStrikerFours,
            TextView textViewStrikerNameEI,
            TextView textViewStrikerRun,
            TextView textViewStrikerSixes,
            TextView textViewStrikerStrikeRate,
            TextView textViewTeamANameEI,
            TextView textViewTeamAOverEI,
            TextView textViewTeamARunEI,
            TextView textViewTeamBNameEI,
            TextView textViewTeamBOverEI,
            TextView textViewTeamBRunEI,
            TextView textViewWicketBowlerEI,
            TextView textViewWicketEI) {
        // Plain assignments with no side effects, so the order of these lines does not matter.
        this.root = root;
        this.button0Run = button0Run;
        this.button1Run = button1Run;
        this.button2Run = button2Run;
        this.button3Run = button3Run;
        this.button4Run = button4Run;
        this.button5Run = button5Run;
        this.button6Run = button6Run;
        this.button7Run = button7Run;
        this.buttonByeRun = buttonByeRun;
        this.buttonEndInnings1 = buttonEndInnings1;
        this.buttonGeneral = buttonGeneral;
        this.buttonNoBall = buttonNoBall;
        this.buttonOut1 = buttonOut1;
        this.buttonUndoEvent = buttonUndoEvent;
        this.buttonWideBall = buttonWideBall;
        this.clBowler = clBowler;
        this.clNonStriker = clNonStriker;
        this.clStriker = clStriker;
        this.linearLayout2 = linearLayout2;
        this.nestedScrollView = nestedScrollView;
        this.textView29 = textView29;
        this.textViewBRunEI = textViewBRunEI;
        this.textViewBowlerEI = textViewBowlerEI;
        this.textViewEconBowlerEI = textViewEconBowlerEI;
        this.textViewEconEI = textViewEconEI;
        this.textViewFoursEI = textViewFoursEI;
        this.textViewInstructionEI = textViewInstructionEI;
        this.textViewMaidensBowlerEI = textViewMaidensBowlerEI;
        this.textViewMaidensEI = textViewMaidensEI;
        this.textViewMatchInfoEI = textViewMatchInfoEI;
        this.textViewMatchStatusEI = textViewMatchStatusEI;
        this.textViewNameBatsman = textViewNameBatsman;
        this.textViewNameBowlerEI = textViewNameBowlerEI;
        this.textViewNonStrikerFours = textViewNonStrikerFours;
        this.textViewNonStrikerNameEI = textViewNonStrikerNameEI;
        this.textViewNonStrikerRun = textViewNonStrikerRun;
        this.textViewNonStrikerSixes = textViewNonStrikerSixes;
        this.textViewNonStrikerStrikeRate = textViewNonStrikerStrikeRate;
        this.textViewOversBowlerEI = textViewOversBowlerEI;
        this.textViewOversEI = textViewOversEI;
        this.textViewRecentBallsEI = textViewRecentBallsEI;
        this.textViewRunBowlerEI = textViewRunBowlerEI;
        this.textViewRunEI = textViewRunEI;
        this.textViewSixesEI = textViewSixesEI;
        this.textViewStrikeRateEI = textViewStrikeRateEI;
        this.textViewStrikerFours = textViewStrikerFours;
        this.textViewStrikerNameEI = textViewStrikerNameEI;
        this.textViewStrikerRun = textViewStrikerRun;
        this.textViewStrikerSixes = textViewStrikerSixes;
        this.textViewStrikerStrikeRate = textViewStrikerStrikeRate;
        this.textViewTeamANameEI = textViewTeamANameEI;
        this.textViewTeamAOverEI = textViewTeamAOverEI;
        this.textViewTeamARunEI = textViewTeamARunEI;
        this.textViewTeamBNameEI = textViewTeamBNameEI;
        this.textViewTeamBOverEI = textViewTeamBOverEI;
        this.textViewTeamBRunEI = textViewTeamBRunEI;
        this.textViewWicketBowlerEI = textViewWicketBowlerEI;
        this.textViewWicketEI = textViewWicketEI;
    }
}
