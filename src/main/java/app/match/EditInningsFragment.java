/*
 * Runs the innings scoring screen. It inflates the layout, checks that every required view is
 * present, and builds the binding by hand. It then subscribes thirteen ScoreViewUpdater observers
 * to the activity-wide MatchViewModel. onStart gives each of eighteen buttons and player panels a
 * MatchActionListener with its own integer code. recordEvent, selectBatter and selectBowler are
 * the public entry points that pass events or player choices to the view model; each first checks
 * match state and shows a Toast when a step is missing. The binding field is shared by all of this
 * and is valid only from onCreateView until onDestroyView, so view creation must come before
 * onStart and onResume.
 */
package app.match;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import com.pratapadak.cricketscorer.databinding.FragmentEditInningsV2Binding;
import app.listeners.SelectionClickHandler;
import com.pratapadak.cricketscorer.R;
import cricket.stats.Player;

/**
 * Screen state lives in three public fields that other classes in the package can reach. The view
 * model is looked up once per view creation and reused by every method below.
 */
public final class EditInningsFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds every view found in onCreateView. It is null before the first onCreateView and again
     * after onDestroyView, so any code that reads it must run while the fragment's view exists.
     */
    public FragmentEditInningsV2Binding binding;
    /**
     * Activity-scoped view model assigned in onCreateView. onResume, recordEvent and both
     * selection methods read match and innings state through it, so calling any of them before the
     * view is first created throws NullPointerException.
     */
    public MatchViewModel modelMatch;
    /**
     * Holds the last text given to setStatusMessage. It starts as the empty string rather than
     * null, so it can be read before any message has been set.
     */
    public String statusMessage = "";

    /**
     * Builds the binding by hand. It inflates the layout unattached, then looks up each required
     * child in a fixed order. Only when every lookup succeeds does it create the binding,
     * subscribe the observers and return the root. A single missing view skips all of that and
     * ends in the exception at the bottom, so no later step ever sees a partly filled binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; the method must hand back the inflated layout, not the container.
        View view = inflater.inflate(R.layout.fragment_edit_innings_v2, container, false);
        // i always holds the id of the lookup being attempted. It is reassigned just before each
        // lookup and never after, so when a lookup returns null, i still names the view that
        // failed and the code after the nesting can report it.
        int i = R.id.button0Run;
        // findChildViewById searches the inflated tree for the id. A null result makes this if
        // false, and because every later step is nested inside it, control drops straight to the
        // throw at the end of the method.
        Button button0Run = (Button) ViewBindings.findChildViewById(view, R.id.button0Run);
        // The nesting order is the lookup order: the fifteen buttons first, then the three
        // ConstraintLayout panels, the LinearLayout, the scroll view, and finally the thirty-eight
        // TextViews in name order. Only the first missing view is reported, even if several are
        // absent, because the chain stops at the first null.
        if (button0Run != null) {
            // Same step for the next button: set i first, then look up, then nest. Any view added
            // to the layout and the binding needs its own step of this shape, placed before the
            // binding is constructed.
            i = R.id.button1Run;
            Button button1Run = (Button) ViewBindings.findChildViewById(view, i);
            if (button1Run != null) {
                i = R.id.button2Run;
                Button button2Run = (Button) ViewBindings.findChildViewById(view, i);
                if (button2Run != null) {
                    i = R.id.button3Run;
                    Button button3Run = (Button) ViewBindings.findChildViewById(view, i);
                    if (button3Run != null) {
                        i = R.id.button4Run;
                        Button button4Run = (Button) ViewBindings.findChildViewById(view, i);
                        if (button4Run != null) {
                            i = R.id.button5Run;
                            Button button5Run = (Button) ViewBindings.findChildViewById(view, i);
                            if (button5Run != null) {
                                i = R.id.button6Run;
                                Button button6Run = (Button) ViewBindings.findChildViewById(view, i);
                                if (button6Run != null) {
                                    i = R.id.button7Run;
                                    Button button7Run = (Button) ViewBindings.findChildViewById(view, i);
                                    if (button7Run != null) {
                                        i = R.id.buttonByeRun;
                                        Button buttonByeRun = (Button) ViewBindings.findChildViewById(view, i);
                                        if (buttonByeRun != null) {
                                            i = R.id.buttonEndInnings1;
                                            Button buttonEndInnings1 = (Button) ViewBindings.findChildViewById(view, i);
                                            if (buttonEndInnings1 != null) {
                                                i = R.id.buttonGeneral;
                                                Button buttonGeneral = (Button) ViewBindings.findChildViewById(view, i);
                                                if (buttonGeneral != null) {
                                                    i = R.id.buttonNoBall;
                                                    Button buttonNoBall = (Button) ViewBindings.findChildViewById(view, i);
                                                    if (buttonNoBall != null) {
                                                        i = R.id.buttonOut1;
                                                        Button buttonOut1 = (Button) ViewBindings.findChildViewById(view, i);
                                                        if (buttonOut1 != null) {
                                                            i = R.id.buttonUndoEvent;
                                                            Button buttonUndoEvent = (Button) ViewBindings.findChildViewById(view, i);
                                                            if (buttonUndoEvent != null) {
                                                                i = R.id.buttonWideBall;
                                                                Button buttonWideBall = (Button) ViewBindings.findChildViewById(view, i);
                                                                if (buttonWideBall != null) {
                                                                    i = R.id.clBowler;
                                                                    // The three panels are cast to ConstraintLayout. If
                                                                    // the layout declares a different widget type under
                                                                    // one of these ids, the cast throws
                                                                    // ClassCastException here instead of reaching the
                                                                    // missing-view message, because the cast happens
                                                                    // before the null test.
                                                                    ConstraintLayout clBowler = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (clBowler != null) {
                                                                        i = R.id.clNonStriker;
                                                                        ConstraintLayout clNonStriker = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (clNonStriker != null) {
                                                                            i = R.id.clStriker;
                                                                            ConstraintLayout clStriker = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (clStriker != null) {
                                                                                i = R.id.linearLayout2;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.nestedScrollView;
                                                                                    // The scroll view is checked like every other view
                                                                                    // even though no code below uses it directly,
                                                                                    // because the binding constructor takes it as an
                                                                                    // argument and a null there would fail the whole
                                                                                    // screen.
                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                                                    if (nestedScrollView != null) {
                                                                                        i = R.id.textView29;
                                                                                        TextView textView29 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView29 != null) {
                                                                                            i = R.id.textViewBRunEI;
                                                                                            TextView textViewBRunEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textViewBRunEI != null) {
                                                                                                i = R.id.textViewBowlerEI;
                                                                                                TextView textViewBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textViewBowlerEI != null) {
                                                                                                    i = R.id.textViewEconBowlerEI;
                                                                                                    TextView textViewEconBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textViewEconBowlerEI != null) {
                                                                                                        i = R.id.textViewEconEI;
                                                                                                        TextView textViewEconEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textViewEconEI != null) {
                                                                                                            i = R.id.textViewFoursEI;
                                                                                                            TextView textViewFoursEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textViewFoursEI != null) {
                                                                                                                i = R.id.textViewInstructionEI;
                                                                                                                TextView textViewInstructionEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textViewInstructionEI != null) {
                                                                                                                    i = R.id.textViewMaidensBowlerEI;
                                                                                                                    TextView textViewMaidensBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textViewMaidensBowlerEI != null) {
                                                                                                                        i = R.id.textViewMaidensEI;
                                                                                                                        TextView textViewMaidensEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textViewMaidensEI != null) {
                                                                                                                            i = R.id.textViewMatchInfoEI;
                                                                                                                            TextView textViewMatchInfoEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textViewMatchInfoEI != null) {
                                                                                                                                i = R.id.textViewMatchStatusEI;
                                                                                                                                TextView textViewMatchStatusEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textViewMatchStatusEI != null) {
                                                                                                                                    i = R.id.textViewNameBatsman;
                                                                                                                                    TextView textViewNameBatsman = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textViewNameBatsman != null) {
                                                                                                                                        i = R.id.textViewNameBowlerEI;
                                                                                                                                        TextView textViewNameBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textViewNameBowlerEI != null) {
                                                                                                                                            i = R.id.textViewNonStrikerFours;
                                                                                                                                            TextView textViewNonStrikerFours = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textViewNonStrikerFours != null) {
                                                                                                                                                i = R.id.textViewNonStrikerNameEI;
                                                                                                                                                TextView textViewNonStrikerNameEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textViewNonStrikerNameEI != null) {
                                                                                                                                                    i = R.id.textViewNonStrikerRun;
                                                                                                                                                    TextView textViewNonStrikerRun = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textViewNonStrikerRun != null) {
                                                                                                                                                        i = R.id.textViewNonStrikerSixes;
                                                                                                                                                        TextView textViewNonStrikerSixes = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textViewNonStrikerSixes != null) {
                                                                                                                                                            i = R.id.textViewNonStrikerStrikeRate;
                                                                                                                                                            TextView textViewNonStrikerStrikeRate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textViewNonStrikerStrikeRate != null) {
                                                                                                                                                                i = R.id.textViewOversBowlerEI;
                                                                                                                                                                TextView textViewOversBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textViewOversBowlerEI != null) {
                                                                                                                                                                    i = R.id.textViewOversEI;
                                                                                                                                                                    TextView textViewOversEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textViewOversEI != null) {
                                                                                                                                                                        i = R.id.textViewRecentBallsEI;
                                                                                                                                                                        TextView textViewRecentBallsEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textViewRecentBallsEI != null) {
                                                                                                                                                                            i = R.id.textViewRunBowlerEI;
                                                                                                                                                                            TextView textViewRunBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (textViewRunBowlerEI != null) {
                                                                                                                                                                                i = R.id.textViewRunEI;
                                                                                                                                                                                TextView textViewRunEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (textViewRunEI != null) {
                                                                                                                                                                                    i = R.id.textViewSixesEI;
                                                                                                                                                                                    TextView textViewSixesEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (textViewSixesEI != null) {
                                                                                                                                                                                        i = R.id.textViewStrikeRateEI;
                                                                                                                                                                                        TextView textViewStrikeRateEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (textViewStrikeRateEI != null) {
                                                                                                                                                                                            i = R.id.textViewStrikerFours;
                                                                                                                                                                                            TextView textViewStrikerFours = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (textViewStrikerFours != null) {
                                                                                                                                                                                                i = R.id.textViewStrikerNameEI;
                                                                                                                                                                                                TextView textViewStrikerNameEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (textViewStrikerNameEI != null) {
                                                                                                                                                                                                    i = R.id.textViewStrikerRun;
                                                                                                                                                                                                    TextView textViewStrikerRun = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textViewStrikerRun != null) {
                                                                                                                                                                                                        i = R.id.textViewStrikerSixes;
                                                                                                                                                                                                        TextView textViewStrikerSixes = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (textViewStrikerSixes != null) {
                                                                                                                                                                                                            i = R.id.textViewStrikerStrikeRate;
                                                                                                                                                                                                            TextView textViewStrikerStrikeRate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (textViewStrikerStrikeRate != null) {
                                                                                                                                                                                                                i = R.id.textViewTeamANameEI;
                                                                                                                                                                                                                TextView textViewTeamANameEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (textViewTeamANameEI != null) {
                                                                                                                                                                                                                    i = R.id.textViewTeamAOverEI;
                                                                                                                                                                                                                    TextView textViewTeamAOverEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (textViewTeamAOverEI != null) {
                                                                                                                                                                                                                        i = R.id.textViewTeamARunEI;
                                                                                                                                                                                                                        TextView textViewTeamARunEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (textViewTeamARunEI != null) {
                                                                                                                                                                                                                            i = R.id.textViewTeamBNameEI;
                                                                                                                                                                                                                            TextView textViewTeamBNameEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                            if (textViewTeamBNameEI != null) {
                                                                                                                                                                                                                                i = R.id.textViewTeamBOverEI;
                                                                                                                                                                                                                                TextView textViewTeamBOverEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                if (textViewTeamBOverEI != null) {
                                                                                                                                                                                                                                    i = R.id.textViewTeamBRunEI;
                                                                                                                                                                                                                                    TextView textViewTeamBRunEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                    if (textViewTeamBRunEI != null) {
                                                                                                                                                                                                                                        i = R.id.textViewWicketBowlerEI;
                                                                                                                                                                                                                                        TextView textViewWicketBowlerEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                        if (textViewWicketBowlerEI != null) {
                                                                                                                                                                                                                                            i = R.id.textViewWicketEI;
                                                                                                                                                                                                                                            TextView textViewWicketEI = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                            if (textViewWicketEI != null) {
                                                                                                                                                                                                                                                // The inflated view, cast to ConstraintLayout as
                                                                                                                                                                                                                                                // root, and the 58 views found above are passed
                                                                                                                                                                                                                                                // positionally in the same order as the lookups. Two
                                                                                                                                                                                                                                                // views of the same type swapped here would still
                                                                                                                                                                                                                                                // compile but would show data in the wrong widget.
                                                                                                                                                                                                                                                // Casting the root also means a layout whose top
                                                                                                                                                                                                                                                // element is not a ConstraintLayout fails here with
                                                                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                                                                binding = new FragmentEditInningsV2Binding((ConstraintLayout) view, button0Run, button1Run, button2Run, button3Run, button4Run, button5Run, button6Run, button7Run, buttonByeRun, buttonEndInnings1, buttonGeneral, buttonNoBall, buttonOut1, buttonUndoEvent, buttonWideBall, clBowler, clNonStriker, clStriker, linearLayout2, nestedScrollView, textView29, textViewBRunEI, textViewBowlerEI, textViewEconBowlerEI, textViewEconEI, textViewFoursEI, textViewInstructionEI, textViewMaidensBowlerEI, textViewMaidensEI, textViewMatchInfoEI,
                                                                                                                                                                                                                                                        textViewMatchStatusEI, textViewNameBatsman, textViewNameBowlerEI, textViewNonStrikerFours, textViewNonStrikerNameEI, textViewNonStrikerRun, textViewNonStrikerSixes, textViewNonStrikerStrikeRate, textViewOversBowlerEI, textViewOversEI, textViewRecentBallsEI, textViewRunBowlerEI, textViewRunEI, textViewSixesEI, textViewStrikeRateEI, textViewStrikerFours, textViewStrikerNameEI, textViewStrikerRun, textViewStrikerSixes, textViewStrikerStrikeRate, textViewTeamANameEI, textViewTeamAOverEI, textViewTeamARunEI, textViewTeamBNameEI, textViewTeamBOverEI, textViewTeamBRunEI, textViewWicketBowlerEI, textViewWicketEI);

                                                                                                                                                                                                                                                // requireActivity scopes the view model to the
                                                                                                                                                                                                                                                // hosting activity, so this fragment gets the same
                                                                                                                                                                                                                                                // MatchViewModel instance as any other fragment in
                                                                                                                                                                                                                                                // that activity. Match state also outlives this
                                                                                                                                                                                                                                                // fragment's view when it is rebuilt.
                                                                                                                                                                                                                                                // requireActivity throws IllegalStateException if
                                                                                                                                                                                                                                                // the fragment is not attached.
                                                                                                                                                                                                                                                ViewModel viewModel = new ViewModelProvider(requireActivity()).get(MatchViewModel.class);
                                                                                                                                                                                                                                                // get already returns a MatchViewModel; the cast is
                                                                                                                                                                                                                                                // needed only because the result was stored in a
                                                                                                                                                                                                                                                // ViewModel-typed variable first.
                                                                                                                                                                                                                                                modelMatch = (MatchViewModel) viewModel;
                                                                                                                                                                                                                                                // Observers are tied to the view lifecycle owner,
                                                                                                                                                                                                                                                // not the fragment, so they are removed when the
                                                                                                                                                                                                                                                // view is destroyed and a rebuilt view does not
                                                                                                                                                                                                                                                // stack duplicates. LiveData also delivers the
                                                                                                                                                                                                                                                // latest value to each observer once the view
                                                                                                                                                                                                                                                // reaches STARTED, so the screen fills in without a
                                                                                                                                                                                                                                                // separate refresh. Each ScoreViewUpdater gets this
                                                                                                                                                                                                                                                // fragment plus an integer, 0 through 12, each used
                                                                                                                                                                                                                                                // once.
                                                                                                                                                                                                                                                modelMatch.matchInfoLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 0));
                                                                                                                                                                                                                                                modelMatch.tossWinnerLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 4));
                                                                                                                                                                                                                                                modelMatch.tossLoserLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 5));
                                                                                                                                                                                                                                                modelMatch.innings1ScoreLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 6));
                                                                                                                                                                                                                                                modelMatch.innings1OversLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 7));
                                                                                                                                                                                                                                                modelMatch.innings2ScoreLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 8));
                                                                                                                                                                                                                                                modelMatch.innings2OversLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 9));
                                                                                                                                                                                                                                                modelMatch.rateSummaryLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 10));
                                                                                                                                                                                                                                                modelMatch.strikerLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 11));
                                                                                                                                                                                                                                                modelMatch.nonstrikerLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 12));
                                                                                                                                                                                                                                                // The codes are not in source order: bowler, recent
                                                                                                                                                                                                                                                // balls and action state take 1, 2 and 3, after the
                                                                                                                                                                                                                                                // match info stream took 0 and the toss, score,
                                                                                                                                                                                                                                                // overs, rate and batter streams took 4 to 12. The
                                                                                                                                                                                                                                                // code is the only argument that differs between
                                                                                                                                                                                                                                                // these thirteen observers.
                                                                                                                                                                                                                                                modelMatch.bowlerLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 1));
                                                                                                                                                                                                                                                modelMatch.recentBallsLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 2));
                                                                                                                                                                                                                                                modelMatch.actionStateLive.observe(getViewLifecycleOwner(), new ScoreViewUpdater(this, 3));

                                                                                                                                                                                                                                                // A local copy of the field is read to return the
                                                                                                                                                                                                                                                // root. The field was assigned just above, so it is
                                                                                                                                                                                                                                                // non-null here.
                                                                                                                                                                                                                                                FragmentEditInningsV2Binding binding = this.binding;
                                                                                                                                                                                                                                                // The root is the inflated view itself, now typed as
                                                                                                                                                                                                                                                // ConstraintLayout; returning it makes it the
                                                                                                                                                                                                                                                // fragment's view and starts the view lifecycle the
                                                                                                                                                                                                                                                // observers are bound to.
                                                                                                                                                                                                                                                ConstraintLayout root = binding.root;
                                                                                                                                                                                                                                                return root;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. i still holds the id of that lookup, so
        // getResourceName turns it into a readable resource name. For example, if textViewRunEI is
        // absent, the message names that id rather than showing a bare integer.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing here aborts view creation, so the fragment never runs with a partly built
        // binding and never registers observers against missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment object can outlive its view, for example while it sits on the back stack.
     * Dropping the binding lets the old view tree be released while the fragment remains.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, onStart and anything else that dereferences binding throws
        // NullPointerException until onCreateView runs again. modelMatch is kept, so recordEvent's
        // checks can still run.
        binding = null;
    }

    /**
     * Runs after onStart on every resume, not only the first. startInnings is therefore called
     * each time the screen returns to the foreground. modelMatch is set by then because
     * onCreateView always comes before onResume.
     */
    @Override
    public void onResume() {
        // super.onResume is called before the view model call, as the framework requires super
        // lifecycle calls to run.
        super.onResume();
        modelMatch.startInnings();
    }

    /**
     * Wires all eighteen click targets. It runs on every start, and because a view keeps a single
     * click listener, each call replaces the previous listener rather than adding another.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Wiring the listeners needs binding, which is set only between building the view and onDestroyView
        // clearing it. Outside that window this line throws NullPointerException.
        binding.button0Run.setOnClickListener(new MatchActionListener(this, 0));
        // The codes do not follow the button labels: the zero-run button takes 0, the one- to
        // seven-run buttons take 9 to 15, wide and no-ball take 16 and 17, and bye, out, undo, end
        // innings and general take 1 to 5. Each of the eighteen listeners has a different code
        // from 0 to 17.
        binding.button1Run.setOnClickListener(new MatchActionListener(this, 9));
        binding.button2Run.setOnClickListener(new MatchActionListener(this, 10));
        binding.button3Run.setOnClickListener(new MatchActionListener(this, 11));
        binding.button4Run.setOnClickListener(new MatchActionListener(this, 12));
        binding.button5Run.setOnClickListener(new MatchActionListener(this, 13));
        binding.button6Run.setOnClickListener(new MatchActionListener(this, 14));
        binding.button7Run.setOnClickListener(new MatchActionListener(this, 15));
        binding.buttonWideBall.setOnClickListener(new MatchActionListener(this, 16));
        binding.buttonNoBall.setOnClickListener(new MatchActionListener(this, 17));
        binding.buttonByeRun.setOnClickListener(new MatchActionListener(this, 1));
        binding.buttonOut1.setOnClickListener(new MatchActionListener(this, 2));
        binding.buttonUndoEvent.setOnClickListener(new MatchActionListener(this, 3));
        binding.buttonEndInnings1.setOnClickListener(new MatchActionListener(this, 4));
        binding.buttonGeneral.setOnClickListener(new MatchActionListener(this, 5));
        // Whole panels, not only buttons, get listeners, so a tap anywhere in the striker,
        // nonstriker or bowler area is delivered with code 6, 7 or 8.
        binding.clStriker.setOnClickListener(new MatchActionListener(this, 6));
        binding.clNonStriker.setOnClickListener(new MatchActionListener(this, 7));
        binding.clBowler.setOnClickListener(new MatchActionListener(this, 8));
    }

    /**
     * Plain setter with no checks. A null argument is stored as given and replaces the
     * empty-string default.
     */
    public final void setStatusMessage(String str) { statusMessage = str; }

    /**
     * Gate for scoring. It checks the toss, then the striker, the nonstriker and the bowler, and
     * stops at the first one missing with a short Toast. Only when all four pass is the event
     * passed to the view model. The order decides which message the user sees when several are
     * missing, and each later check assumes the earlier ones passed.
     */
    public final void recordEvent(int eventCode) {
        // The event goes on as a string key built from the code; for example, eventCode 4 becomes
        // "l+r_4". The key is built before the checks but used only when all of them pass.
        String planned = "l+r_" + eventCode;
        boolean warn = false;
        String message = null;
        // Any status of zero or below blocks every event, negative values included. A status of 1
        // or more lets the player checks run.
        if (modelMatch.match.getStatus() <= 0) {
            warn = true;
            message = "Please update the toss details first";
        } else {
            // The striker index selects an entry from the batting scores, and an id of length zero
            // marks that slot as unfilled. A null entry or null id would throw
            // NullPointerException instead of showing the message.
            if (modelMatch.currentInnings.getBatScores().get(modelMatch.currentInnings.getStriker()).getId().length() == 0) {
                warn = true;
                message = "Please select the striker!!!";
            } else {
                // Same test for the nonstriker, reached only once the striker slot has a non-empty
                // id.
                if (modelMatch.currentInnings.getBatScores().get(modelMatch.currentInnings.getNonstriker()).getId().length() == 0) {
                    warn = true;
                    message = "Please select the nonstriker!!!";
                } else {
                    // The bowler is looked up in the over details by the current bowler index, not
                    // in the batting scores. An empty id there blocks the event the same way.
                    if (modelMatch.currentInnings.getOverDetails().get(modelMatch.currentInnings.getCurrentBowler()).getId().length() == 0) {
                        warn = true;
                        message = "Please select the bowler!!!";
                    } else {
                        // This is the only branch that passes anything on. None of the checks
                        // above change state, so a refused event leaves the innings as it was.
                        modelMatch.recordEvent(planned);
                    }
                }
            }
        }

        // The Toast uses the application context so it holds no reference to the activity, though
        // requireActivity still throws if the fragment is detached. message is non-null whenever
        // warn is true, because every branch that sets warn also sets message.
        if (warn) Toast.makeText(requireActivity().getApplicationContext(), message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the view model's candidate batters in a list dialog. Role 1 gives the title for the
     * striker, and any other value gives the nonstriker title. The same role goes to
     * BatterSelectListener together with the names array and the player list.
     */
    public final void selectBatter(int role) {
        // The candidates come from the match, which is given the activity. An empty list shows the
        // "No wicket is left!!!" Toast instead of a dialog.
        List<Player> playersToSelect = modelMatch.match.getPossibleBatters(requireActivity());
        if (playersToSelect.size() > 0) {
            // The size is read once and used both to size the array and as the bound of the
            // placeholder loop.
            int count = playersToSelect.size();
            String[] names = new String[count];
            // Every slot is first set to the placeholder "s" and then overwritten in list order.
            // The loop below walks the same list whose size set the array length, so every
            // placeholder is replaced and names[k] ends as the name of player k.
            for (int i = 0; i < count; i++) names[i] = "s";
            int i = 0;
            for (Player p : playersToSelect) {
                names[i] = p.getName();
                i += 1;
            }
            // The builder uses the activity as context; an application context cannot host a
            // dialog window.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // Only the exact value 1 gives the striker title, so 0, 2 or any other value shows
            // "Select nonstriker".
            if (role == 1) builder.setTitle("Select striker");
            else builder.setTitle("Select nonstriker");

            // names and playersToSelect share indices, so row k of the dialog matches element k of
            // the list. Reordering one without the other would pair a name with the wrong player.
            BatterSelectListener listener = new BatterSelectListener(this, names, role, playersToSelect);

            // The listener receives the index of the tapped row, which is how it reaches the
            // matching name and player. An AlertDialog closes itself after a row is picked from
            // setItems.
            builder.setItems(names, listener);

            // Here Cancel is the negative button with handler code 0, while the bowler dialog uses
            // the neutral button with code 1. Only the code tells the two dialogs apart in
            // DialogActionListener.
            DialogActionListener handler = new DialogActionListener(this, 0);
            builder.setNegativeButton("Cancel", handler);

            Dialog dialog = builder.create();
            // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
            // through a list choice or Cancel, and each way runs one of the listeners above.
            dialog.setCancelable(false);
            // show returns at once; the selection arrives later through the listener, so this
            // method returns nothing about the choice.
            dialog.show();
        } else Toast.makeText(requireActivity().getApplicationContext(),
                "No wicket is left!!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Two checks come before the dialog: overs bowled must be below the match maximum, and the
     * view model must offer at least one bowler. Either failure shows the same "No over is
     * left!!!" Toast, so the message alone does not tell which check failed.
     */
    public final void selectBowler() {
        // The test is a strict less-than. With a maximum of 20 overs, 19 completed overs still
        // open the picker but 20 do not.
        if (modelMatch.currentInnings.getStatus().getOvers() < modelMatch.match.getSettings().getMaxOver()) {
            // Candidates are fetched only after the over limit passes, so a finished innings never
            // queries for bowlers.
            List<Player> playersToSelect = modelMatch.match.getPossibleBowlers(requireActivity());
            if (playersToSelect.size() > 0) {
                int count = playersToSelect.size();
                String[] names = new String[count];
                // Same fill-then-overwrite as in selectBatter; the array ends with one name per
                // candidate, in list order.
                for (int i = 0; i < count; i++) names[i] = "s";
                int i = 0;
                for (Player p : playersToSelect) {
                    names[i] = p.getName();
                    i += 1;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("Select bowler");

                // SelectionClickHandler receives the names and players with matching indices and,
                // unlike the batter listener, no role argument.
                SelectionClickHandler bowlerListener = new SelectionClickHandler(this, names, playersToSelect);

                builder.setItems(names, bowlerListener);

                // Handler code 1 marks this Cancel as coming from the bowler dialog; code 0
                // belongs to the batter dialog.
                DialogActionListener handler = new DialogActionListener(this, 1);
                // Cancel is attached as the neutral button here, where the batter dialog uses the
                // negative button.
                builder.setNeutralButton("Cancel", handler);

                Dialog dialog = builder.create();
                // As with the batter dialog, back and outside taps are blocked, so only a bowler
                // choice or Cancel closes it.
                dialog.setCancelable(false);
                dialog.show();
            } else Toast.makeText(requireActivity().getApplicationContext(),
                    "No over is left!!!", Toast.LENGTH_SHORT).show();
        } else Toast.makeText(requireActivity().getApplicationContext(),
                "No over is left!!!", Toast.LENGTH_SHORT).show();
    }
}
