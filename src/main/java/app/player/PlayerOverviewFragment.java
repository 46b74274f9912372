/*
 * Fills a scrolling screen of text views with one player's career batting and bowling figures.
 * onCreateView inflates the layout, looks up every required TextView by id in a fixed order, and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it assembles the
 * binding and keeps it in a field. onStart takes the selected player id and group id from the
 * activity-scoped MatchViewModel and builds one Player from them. It writes that player's counts
 * as plain text and its rates rounded to one decimal. onStart therefore depends on onCreateView
 * having stored the binding, and onDestroyView clears it.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.pratapadak.cricketscorer.R;

import cricket.stats.Player;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.match.MatchViewModel;

import com.pratapadak.cricketscorer.databinding.FragmentViewPlayerOverviewBinding;

import java.util.Arrays;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Read-only overview of one player's batting and bowling figures. The layout is inflated in onCreateView, the
 * binding is dropped in onDestroyView, and every field is filled in onStart from a Player built from the shared
 * MatchViewModel.
 */
public final class PlayerOverviewFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and the next onDestroyView. onStart reads it after onCreateView has set it, and
     * each read goes through Intrinsics.checkNotNull before the field is dereferenced.
     */
    public FragmentViewPlayerOverviewBinding binding;

    /**
     * Taken from the activity-scoped provider in onStart, so it is the same MatchViewModel instance as
     * the other fragments of the activity use. It is reassigned on every onStart call.
     */
    public MatchViewModel viewModel;

    /**
     * Returns the inflated root, which must be a NestedScrollView for the cast below to succeed.
     * With attachToRoot set to false, inflate returns the layout's own root and does not add it to
     * container, which leaves the fragment manager to attach it. With true, inflate would return
     * container instead, and the cast would fail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once with the parameter name in the message if inflater is null, before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing container while not attaching still lets the layout's root use the container's
        // layout parameters.
        View view = inflater.inflate(R.layout.fragment_view_player_overview, container, false);
        NestedScrollView root = (NestedScrollView) view;
        // Declared outside the labelled block so that after any break it still holds the id whose
        // lookup just failed. The error path at the end relies on this to name the missing view.
        int id;
        // Every view is required; the first one that is missing is reported after this block.
        missingId: {
            // Lookups run strictly in this order. A layout missing several of these ids reports
            // only the first one reached here, so fixing one can expose the next on the following
            // run.
            id = R.id.textView0s;
            // findChildViewById returns null when no view with this id is found, and the break
            // then skips every later lookup. If the id belongs to a view that is not a TextView,
            // the cast throws ClassCastException instead of the missing-view error.
            TextView textView0s = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView0s == null) {
                break missingId;
            }
            // Each block has the same shape: set id first, look the view up, then break on null.
            // If a new lookup is added without updating id first, the error path would name the
            // wrong view.
            id = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView23 == null) {
                break missingId;
            }
            id = R.id.textView24;
            TextView textView24 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView24 == null) {
                break missingId;
            }
            id = R.id.textView38;
            TextView textView38 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView38 == null) {
                break missingId;
            }
            id = R.id.textView39;
            TextView textView39 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView39 == null) {
                break missingId;
            }
            id = R.id.textView40;
            TextView textView40 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView40 == null) {
                break missingId;
            }
            id = R.id.textView41;
            TextView textView41 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView41 == null) {
                break missingId;
            }
            id = R.id.textView42;
            TextView textView42 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView42 == null) {
                break missingId;
            }
            id = R.id.textView43;
            TextView textView43 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView43 == null) {
                break missingId;
            }
            id = R.id.textView50;
            TextView textView50 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView50 == null) {
                break missingId;
            }
            id = R.id.textView51;
            TextView textView51 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView51 == null) {
                break missingId;
            }
            id = R.id.textView52;
            TextView textView52 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView52 == null) {
                break missingId;
            }
            id = R.id.textView53;
            TextView textView53 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView53 == null) {
                break missingId;
            }
            id = R.id.textView54;
            TextView textView54 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView54 == null) {
                break missingId;
            }
            id = R.id.textView55;
            TextView textView55 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView55 == null) {
                break missingId;
            }
            id = R.id.textView62;
            TextView textView62 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView62 == null) {
                break missingId;
            }
            // textView621 is a separate id from textView62 and is checked on its own. Both must be
            // present in the layout.
            id = R.id.textView621;
            TextView textView621 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView621 == null) {
                break missingId;
            }
            id = R.id.textView63;
            TextView textView63 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView63 == null) {
                break missingId;
            }
            id = R.id.textView631;
            TextView textView631 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView631 == null) {
                break missingId;
            }
            id = R.id.textView64;
            TextView textView64 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView64 == null) {
                break missingId;
            }
            id = R.id.textView641;
            TextView textView641 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView641 == null) {
                break missingId;
            }
            id = R.id.textView65;
            TextView textView65 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView65 == null) {
                break missingId;
            }
            id = R.id.textView651;
            TextView textView651 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView651 == null) {
                break missingId;
            }
            id = R.id.textView66;
            TextView textView66 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView66 == null) {
                break missingId;
            }
            id = R.id.textView661;
            TextView textView661 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView661 == null) {
                break missingId;
            }
            id = R.id.textView67;
            TextView textView67 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView67 == null) {
                break missingId;
            }
            id = R.id.textView671;
            TextView textView671 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView671 == null) {
                break missingId;
            }
            id = R.id.textView74;
            TextView textView74 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView74 == null) {
                break missingId;
            }
            id = R.id.textView75;
            TextView textView75 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView75 == null) {
                break missingId;
            }
            id = R.id.textView751;
            TextView textView751 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView751 == null) {
                break missingId;
            }
            id = R.id.textView76;
            TextView textView76 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView76 == null) {
                break missingId;
            }
            id = R.id.textView761;
            TextView textView761 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView761 == null) {
                break missingId;
            }
            id = R.id.textView77;
            TextView textView77 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView77 == null) {
                break missingId;
            }
            id = R.id.textView771;
            TextView textView771 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView771 == null) {
                break missingId;
            }
            id = R.id.textView78;
            TextView textView78 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView78 == null) {
                break missingId;
            }
            id = R.id.textView781;
            TextView textView781 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView781 == null) {
                break missingId;
            }
            id = R.id.textView79;
            TextView textView79 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView79 == null) {
                break missingId;
            }
            id = R.id.textView791;
            TextView textView791 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView791 == null) {
                break missingId;
            }
            id = R.id.textView80;
            TextView textView80 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView80 == null) {
                break missingId;
            }
            id = R.id.textView801;
            TextView textView801 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView801 == null) {
                break missingId;
            }
            // From here on the ids carry descriptive names, but each is still only a presence
            // check. Which binding field a view ends up in depends on its position in the
            // constructor call below.
            id = R.id.textViewAveragePerInnings;
            TextView textViewAveragePerInnings = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewAveragePerInnings == null) {
                break missingId;
            }
            id = R.id.textViewBallDots;
            TextView textViewBallDots = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallDots == null) {
                break missingId;
            }
            id = R.id.textViewBallFaced;
            TextView textViewBallFaced = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallFaced == null) {
                break missingId;
            }
            id = R.id.textViewBallFour1;
            TextView textViewBallFour1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallFour1 == null) {
                break missingId;
            }
            id = R.id.textViewBallSix1;
            TextView textViewBallSix1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallSix1 == null) {
                break missingId;
            }
            id = R.id.textViewBallStrikeRate;
            TextView textViewBallStrikeRate = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallStrikeRate == null) {
                break missingId;
            }
            id = R.id.textViewBallsAvg1;
            TextView textViewBallsAvg1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallsAvg1 == null) {
                break missingId;
            }
            id = R.id.textViewBallsBowled;
            TextView textViewBallsBowled = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBallsBowled == null) {
                break missingId;
            }
            id = R.id.textViewBatStrikeRate;
            TextView textViewBatStrikeRate = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBatStrikeRate == null) {
                break missingId;
            }
            id = R.id.textViewBowled;
            TextView textViewBowled = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBowled == null) {
                break missingId;
            }
            id = R.id.textViewBowledBowl;
            TextView textViewBowledBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBowledBowl == null) {
                break missingId;
            }
            id = R.id.textViewBoxOut;
            TextView textViewBoxOut = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBoxOut == null) {
                break missingId;
            }
            id = R.id.textViewBoxOutBowl;
            TextView textViewBoxOutBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBoxOutBowl == null) {
                break missingId;
            }
            id = R.id.textViewCaught;
            TextView textViewCaught = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCaught == null) {
                break missingId;
            }
            id = R.id.textViewCaughtBowl;
            TextView textViewCaughtBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCaughtBowl == null) {
                break missingId;
            }
            id = R.id.textViewEconomy;
            TextView textViewEconomy = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewEconomy == null) {
                break missingId;
            }
            id = R.id.textViewFifteens;
            TextView textViewFifteens = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewFifteens == null) {
                break missingId;
            }
            id = R.id.textViewFiveWkt;
            TextView textViewFiveWkt = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewFiveWkt == null) {
                break missingId;
            }
            id = R.id.textViewFour;
            TextView textViewFour = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewFour == null) {
                break missingId;
            }
            id = R.id.textViewHS;
            TextView textViewHS = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewHS == null) {
                break missingId;
            }
            id = R.id.textViewInningsNo;
            TextView textViewInningsNo = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewInningsNo == null) {
                break missingId;
            }
            id = R.id.textViewLBWBowl;
            TextView textViewLBWBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewLBWBowl == null) {
                break missingId;
            }
            id = R.id.textViewMaidenOvers;
            TextView textViewMaidenOvers = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewMaidenOvers == null) {
                break missingId;
            }
            id = R.id.textViewMatchNo;
            TextView textViewMatchNo = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewMatchNo == null) {
                break missingId;
            }
            id = R.id.textViewMatchNo1;
            TextView textViewMatchNo1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewMatchNo1 == null) {
                break missingId;
            }
            id = R.id.textViewNotOut;
            TextView textViewNotOut = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewNotOut == null) {
                break missingId;
            }
            id = R.id.textViewOtherOut;
            TextView textViewOtherOut = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewOtherOut == null) {
                break missingId;
            }
            id = R.id.textViewOtherOutBowl;
            TextView textViewOtherOutBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewOtherOutBowl == null) {
                break missingId;
            }
            // onStart writes the player's name through binding.playerName. The view that field
            // holds is set by where this variable sits in the constructor call, not by the
            // variable's name.
            id = R.id.textViewPlayerName3;
            TextView textViewPlayerName3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewPlayerName3 == null) {
                break missingId;
            }
            id = R.id.textViewRunOut;
            TextView textViewRunOut = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewRunOut == null) {
                break missingId;
            }
            id = R.id.textViewRunsGiven;
            TextView textViewRunsGiven = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewRunsGiven == null) {
                break missingId;
            }
            id = R.id.textViewSix;
            TextView textViewSix = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewSix == null) {
                break missingId;
            }
            id = R.id.textViewStumped;
            TextView textViewStumped = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewStumped == null) {
                break missingId;
            }
            id = R.id.textViewStumpedBowl;
            TextView textViewStumpedBowl = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewStumpedBowl == null) {
                break missingId;
            }
            id = R.id.textViewThirties;
            TextView textViewThirties = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewThirties == null) {
                break missingId;
            }
            id = R.id.textViewThreeWickets;
            TextView textViewThreeWickets = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewThreeWickets == null) {
                break missingId;
            }
            id = R.id.textViewTotalRunsScored;
            TextView textViewTotalRunsScored = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewTotalRunsScored == null) {
                break missingId;
            }
            // Last required lookup. Control reaches the binding construction only if every lookup
            // above returned a view.
            id = R.id.textViewWickets;
            TextView textViewWickets = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewWickets == null) {
                break missingId;
            }
            // The argument order must match the FragmentViewPlayerOverviewBinding constructor exactly. Every
            // argument is a TextView, so a swapped pair still compiles and silently shows a
            // statistic in the wrong view.
            FragmentViewPlayerOverviewBinding viewBinding = new FragmentViewPlayerOverviewBinding(root, root, textView0s, textView23, textView24, textView38, textView39, textView40, textView41, textView42, textView43, textView50, textView51, textView52, textView53, textView54, textView55, textView62, textView621, textView63, textView631, textView64, textView641, textView65, textView651, textView66, textView661, textView67, textView671, textView74, textView75, textView751, textView76, textView761, textView77, textView771, textView78, textView781, textView79, textView791, textView80, textView801, textViewAveragePerInnings, textViewBallDots, textViewBallFaced, textViewBallFour1, textViewBallSix1, textViewBallStrikeRate, textViewBallsAvg1, textViewBallsBowled, textViewBatStrikeRate, textViewBowled, textViewBowledBowl, textViewBoxOut, textViewBoxOutBowl, textViewCaught, textViewCaughtBowl, textViewEconomy, textViewFifteens, textViewFiveWkt, textViewFour, textViewHS, textViewInningsNo, textViewLBWBowl, textViewMaidenOvers, textViewMatchNo, textViewMatchNo1, textViewNotOut, textViewOtherOut, textViewOtherOutBowl, textViewPlayerName3, textViewRunOut, textViewRunsGiven, textViewSix, textViewStumped, textViewStumpedBowl, textViewThirties, textViewThreeWickets, textViewTotalRunsScored, textViewWickets);
            // Stored before returning so that onStart can fill the views. onDestroyView clears it again when the
            // view is torn down.
            this.binding = viewBinding;
            Intrinsics.checkNotNull(viewBinding);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The returned view is the same object inflate produced, so the fragment's view is the
            // whole inflated tree held by the binding.
            return root;
        }
        // Reached only through a break, so id is the first missing one. getResourceName gives the
        // fully qualified form (package, type and entry name), so the message identifies the exact
        // layout entry.
        String resourceName = view.getResources().getResourceName(id);
        // The exception propagates out of onCreateView. That leaves the fragment without a view,
        // and this call never assigns binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment instance can outlive its view, for example while it sits on the back stack.
     * Clearing the binding here stops it from keeping the destroyed view tree reachable.
     */
    @Override
    public void onDestroyView() {
        // The super call comes before any work, in the same way as in onStart.
        super.onDestroyView();
        // A later onStart works again only after onCreateView has run and stored a fresh binding.
        // Until then every checkNotNull in onStart would throw.
        this.binding = null;
    }

    /**
     * Runs each time the fragment becomes started. A new Player is built on every call, so the
     * screen reflects the ids the view model holds at that moment rather than values cached from
     * an earlier start.
     */
    @Override
    public void onStart() {
        // Fragment requires the super call. Leaving it out makes the framework throw once this
        // method returns.
        super.onStart();
        // Scoping the provider to requireActivity() means the model is shared with the activity and outlives
        // this fragment's view.
        ViewModel model = new ViewModelProvider(requireActivity()).get(MatchViewModel.class);
        // Throws with this expression text in the message if the provider returned null, before
        // the cast below.
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)");
        // The provider was asked for MatchViewModel.class, so the downcast from ViewModel matches
        // the requested type.
        this.viewModel = (MatchViewModel) model;
        // Both ids are read straight from public fields on the shared model. Whichever player and
        // group they name when onStart runs is what this screen shows.
        String groupId = this.viewModel.groupId;
        String playerId = this.viewModel.playerId;

        // The argument order is the player id, then the group id, then the activity. The
        // Player computes its figures from these, and all the later reads come from this one
        // instance.
        Player p = new Player(playerId, groupId, requireActivity());
        // Each write re-reads this.binding and checks it with Intrinsics.checkNotNull, so if onDestroyView ran in between, the
        // failure points at the view access rather than at a stale reference.
        FragmentViewPlayerOverviewBinding playerOverviewBinding = this.binding;
        // Throws if binding is null at this point, for example if onStart ran without a successful
        // onCreateView.
        Intrinsics.checkNotNull(playerOverviewBinding);
        // The name is written as returned, with no formatting applied.
        playerOverviewBinding.playerName.setText(p.getName());
        FragmentViewPlayerOverviewBinding playerOverviewBinding2 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding2);
        // Converting to a String matters if getMatch returns an int. Passing an int directly would
        // pick the setText(int) overload, which treats the value as a string resource id and fails
        // or shows unrelated text.
        playerOverviewBinding2.matches.setText(String.valueOf(p.getMatch()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding3 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding3);
        // Batting figures come from getBatStat, which is called again for each field instead of
        // being held in a local.
        playerOverviewBinding3.inningsNo.setText(String.valueOf(p.getBatStat().getInningsNo()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding4 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding4);
        // Not-out count written as plain text, using the same String conversion as every integer
        // figure below.
        playerOverviewBinding4.notOut.setText(String.valueOf(p.getBatStat().getNotOut()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding5 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding5);
        // Total batting runs, written without grouping separators, so 1250 shows as "1250".
        playerOverviewBinding5.battingRuns.setText(String.valueOf(p.getBatStat().getRuns()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding6 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding6);
        // Balls faced, written as a raw count.
        playerOverviewBinding6.ballsFaced.setText(String.valueOf(p.getBatStat().getBalls()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding7 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding7);
        // The four rate fields use "%.1f", which rounds half up to one decimal: 33.333 shows
        // "33.3" and 12.25 shows "12.3". String.format without a Locale uses the device default,
        // so some locales show "33,3". A NaN value prints as "NaN". If the getter returns an
        // integer type, formatting throws IllegalFormatConversionException.
        TextView textView = playerOverviewBinding7.battingAverage;
        Object[] args = new Object[1];
        args[0] = p.getBatStat().getAverage();
        // Arrays.copyOf yields an identical one-element array, so the call behaves exactly like
        // passing args directly as the varargs array.
        String format = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        FragmentViewPlayerOverviewBinding playerOverviewBinding8 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding8);
        // Batting strike rate goes through the same one-decimal format, so 142.46 shows "142.5"
        // and 100 shows "100.0".
        TextView textView2 = playerOverviewBinding8.battingStrikeRate;
        Object[] args2 = new Object[1];
        args2[0] = p.getBatStat().getStrikeRate();
        String format2 = String.format("%.1f", Arrays.copyOf(args2, args2.length));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        textView2.setText(format2);
        FragmentViewPlayerOverviewBinding playerOverviewBinding9 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding9);
        // Counts for the fifteens and thirties milestones, written as integers without formatting.
        playerOverviewBinding9.fifteens.setText(String.valueOf(p.getBatStat().getFifteens()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding10 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding10);
        playerOverviewBinding10.thirties.setText(String.valueOf(p.getBatStat().getThirties()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding11 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding11);
        // Dot balls faced as a batter. The bowling section below shows a separate dots figure from
        // getBowlStat.
        playerOverviewBinding11.battingDots.setText(String.valueOf(p.getBatStat().getDots()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding12 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding12);
        // Batting fours and sixes. The bowling section reads getters with the same names from the
        // bowling stat, and the two must not be swapped between sections.
        playerOverviewBinding12.battingFours.setText(String.valueOf(p.getBatStat().getFours()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding13 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding13);
        playerOverviewBinding13.battingSixes.setText(String.valueOf(p.getBatStat().getSixes()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding14 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding14);
        // The highest score is written exactly as getHighestScore returns it. No suffix or marker
        // is added here.
        playerOverviewBinding14.highestScore.setText(String.valueOf(p.getBatStat().getHighestScore()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding15 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding15);
        // Batting dismissals are shown by type: bowled, caught, stumped, run out and box out. This
        // section has no LBW field.
        playerOverviewBinding15.battingBowled.setText(String.valueOf(p.getBatStat().getBowled()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding16 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding16);
        playerOverviewBinding16.battingCaught.setText(String.valueOf(p.getBatStat().getCaught()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding17 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding17);
        playerOverviewBinding17.battingStumped.setText(String.valueOf(p.getBatStat().getStumped()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding18 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding18);
        // Run out appears only in the batting section. The bowling section instead shows LBW.
        playerOverviewBinding18.runOut.setText(String.valueOf(p.getBatStat().getRunOut()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding19 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding19);
        // Last batting write. Everything after this reads from getBowlStat.
        playerOverviewBinding19.battingBoxOut.setText(String.valueOf(p.getBatStat().getBoxOut()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding20 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding20);
        // Balls bowled is shown as the raw count, with no conversion into overs here, so 26 shows
        // as "26".
        playerOverviewBinding20.ballsBowled.setText(String.valueOf(p.getBowlStat().getBalls()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding21 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding21);
        // Runs conceded and wickets taken, as plain integers.
        playerOverviewBinding21.runsGiven.setText(String.valueOf(p.getBowlStat().getRuns()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding22 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding22);
        playerOverviewBinding22.wickets.setText(String.valueOf(p.getBowlStat().getWickets()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding23 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding23);
        // Maiden overs, written as returned.
        playerOverviewBinding23.maidenOvers.setText(String.valueOf(p.getBowlStat().getMaiden()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding24 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding24);
        // Bowling strike rate uses the same one-decimal format as the batting rates.
        TextView textView3 = playerOverviewBinding24.bowlingStrikeRate;
        Object[] args3 = new Object[1];
        args3[0] = p.getBowlStat().getStrikeRate();
        String format3 = String.format("%.1f", Arrays.copyOf(args3, args3.length));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
        textView3.setText(format3);
        FragmentViewPlayerOverviewBinding playerOverviewBinding25 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding25);
        // Economy always keeps one decimal, so a value of 7 shows "7.0" rather than "7".
        TextView textView4 = playerOverviewBinding25.economy;
        Object[] args4 = new Object[1];
        args4[0] = p.getBowlStat().getEcon();
        String format4 = String.format("%.1f", Arrays.copyOf(args4, args4.length));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(format, *args)");
        textView4.setText(format4);
        FragmentViewPlayerOverviewBinding playerOverviewBinding26 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding26);
        // Bowling average, formatted the same way, so 21.666 shows "21.7".
        TextView textView5 = playerOverviewBinding26.bowlingAverage;
        Object[] args5 = new Object[1];
        args5[0] = p.getBowlStat().getAverage();
        String format5 = String.format("%.1f", Arrays.copyOf(args5, args5.length));
        Intrinsics.checkNotNullExpressionValue(format5, "java.lang.String.format(format, *args)");
        textView5.setText(format5);
        FragmentViewPlayerOverviewBinding playerOverviewBinding27 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding27);
        // Counts of five-wicket and three-wicket hauls, as plain integers.
        playerOverviewBinding27.fiveWickets.setText(String.valueOf(p.getBowlStat().getFiveWickets()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding28 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding28);
        playerOverviewBinding28.threeWickets.setText(String.valueOf(p.getBowlStat().getThreeWickets()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding29 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding29);
        // Boundaries and dot balls conceded while bowling. These are distinct views from the
        // batting fours, sixes and dots above.
        playerOverviewBinding29.bowlingFours.setText(String.valueOf(p.getBowlStat().getFours()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding30 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding30);
        playerOverviewBinding30.bowlingSixes.setText(String.valueOf(p.getBowlStat().getSixes()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding31 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding31);
        playerOverviewBinding31.bowlingDots.setText(String.valueOf(p.getBowlStat().getDots()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding32 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding32);
        // Bowling dismissals by type. This list has LBW but no run out, unlike the batting list.
        playerOverviewBinding32.bowlingBowled.setText(String.valueOf(p.getBowlStat().getBowled()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding33 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding33);
        playerOverviewBinding33.bowlingCaught.setText(String.valueOf(p.getBowlStat().getCaught()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding34 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding34);
        playerOverviewBinding34.bowlingStumped.setText(String.valueOf(p.getBowlStat().getStumped()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding35 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding35);
        playerOverviewBinding35.lbw.setText(String.valueOf(p.getBowlStat().getLbw()));
        FragmentViewPlayerOverviewBinding playerOverviewBinding36 = this.binding;
        Intrinsics.checkNotNull(playerOverviewBinding36);
        // Last write. Any view in the binding that onStart does not write keeps whatever text the
        // layout gives it.
        playerOverviewBinding36.bowlingBoxOut.setText(String.valueOf(p.getBowlStat().getBoxOut()));
    }
}
