/*
 * Copies values published by the match view model onto the innings editing screen. Each instance
 * watches one stream, chosen by its kind, and casts each emitted object to the type that stream
 * carries. It then writes the value into fixed views of the fragment's binding. Bowler and batter
 * updates also turn player ids into names through the view model and format overs and rates for
 * display. The binding must be set whenever a value arrives, and modelMatch must be initialised
 * for the kinds that look up names.
 */
package app.match;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cricket.stats.BattingInnings;
import cricket.stats.BowlerStats;

import com.pratapadak.cricketscorer.databinding.FragmentEditInningsV2Binding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ScoreViewUpdater implements Observer {

    /**
     * Chooses the branch in onChanged. Kinds 0 to 11 have their own views, and any other value is
     * treated as the non-striker's innings.
     */
    public final int kind;

    /**
     * The switch holds only a default branch, so every kind stores the fragment.
     */
    public ScoreViewUpdater( EditInningsFragment fragment, int kind) {
        this.kind = kind;
        switch (kind){
            default:
                this.fragment = fragment;
        }
    }

    /**
     * Read on every change for its binding and, for the name lookups, its modelMatch. Both are
     * fetched afresh each time, not cached.
     */
    public final EditInningsFragment fragment;

    /**
     * The cast at the top of each branch must match what the observed stream emits. Giving an
     * updater the wrong kind throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind){
            case 0:
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding = fragment.binding;
                // checkNotNull throws NullPointerException when the binding is null, so no value
                // may arrive while the fragment holds no binding.
                Intrinsics.checkNotNull(editInningsBinding);
                editInningsBinding.textViewMatchInfoEI.setText(title);
                return;

            case 1:
                BowlerStats bowlerStats = (BowlerStats) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    // The name is looked up first, so an unset modelMatch throws before any bowler
                    // view changes.
                    String bowlerName = fragment.modelMatch.getPlayerName(bowlerStats.getId());
                    FragmentEditInningsV2Binding editInningsBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding2);
                    editInningsBinding2.textViewNameBowlerEI.setText(bowlerName);
                    FragmentEditInningsV2Binding editInningsBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding3);
                    // Balls are shown as completed overs, a dot, then leftover balls. For 23
                    // balls, 23 / 6 = 3 and 23 % 6 = 5, shown as "3.5".
                    editInningsBinding3.textViewOversBowlerEI.setText(bowlerStats.getBalls() / 6 + "." + (bowlerStats.getBalls() % 6));
                    FragmentEditInningsV2Binding editInningsBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding4);
                    editInningsBinding4.textViewRunBowlerEI.setText(String.valueOf(bowlerStats.getRuns()));
                    FragmentEditInningsV2Binding editInningsBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding5);
                    editInningsBinding5.textViewWicketBowlerEI.setText(String.valueOf(bowlerStats.getWickets()));
                    FragmentEditInningsV2Binding editInningsBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding6);
                    editInningsBinding6.textViewMaidensBowlerEI.setText(String.valueOf(bowlerStats.getMaiden()));
                    FragmentEditInningsV2Binding editInningsBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding7);
                    TextView economyView = editInningsBinding7.textViewEconBowlerEI;
                    // One decimal place in the default locale, rounded half up, so an economy of
                    // 6.75 shows as "6.8". Some locales print a comma instead of a dot.
                    String economy = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bowlerStats.getEcon())}, 1));
                    Intrinsics.checkNotNullExpressionValue(economy, "java.lang.String.format(format, *args)");
                    economyView.setText(economy);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;


            case 2:
                // Kept as a CharSequence, not a String, so any styling spans in the recent-balls
                // text reach the view.
                CharSequence recentBalls = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding8 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding8);
                editInningsBinding8.textViewRecentBallsEI.setText(recentBalls);
                return;

            case 3:
                // One state object supplies both texts and both colors, so the button label and
                // the instruction change together.
                MatchViewModel.ActionState actionState = (MatchViewModel.ActionState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding9 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding9);
                editInningsBinding9.buttonGeneral.setText(actionState.title);
                FragmentEditInningsV2Binding editInningsBinding10 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding10);
                editInningsBinding10.textViewInstructionEI.setText(actionState.message);
                FragmentEditInningsV2Binding editInningsBinding11 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding11);
                editInningsBinding11.buttonGeneral.setTextColor(actionState.titleColor);
                FragmentEditInningsV2Binding editInningsBinding12 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding12);
                editInningsBinding12.textViewInstructionEI.setTextColor(actionState.messageColor);
                return;

            case 4:
                // Kinds 4 to 10 each put one string into one text view. The target view for each
                // kind is fixed here, so changing which stream a kind observes changes where its
                // text lands.
                String score = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding13 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding13);
                editInningsBinding13.textViewTeamANameEI.setText(score);
                return;

            case 5:
                String overs = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding14 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding14);
                editInningsBinding14.textViewTeamBNameEI.setText(overs);
                return;

            case 6:
                String runRate = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding15 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding15);
                editInningsBinding15.textViewTeamARunEI.setText(runRate);
                return;

            case 7:
                String extras = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding16 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding16);
                editInningsBinding16.textViewTeamAOverEI.setText(extras);
                return;

            case 8:

                String target = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding17 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding17);
                editInningsBinding17.textViewTeamBRunEI.setText(target);
                return;

            case 9:
                String required = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding18 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding18);
                editInningsBinding18.textViewTeamBOverEI.setText(required);
                return;

            case 10:
                String status = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding19 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding19);
                editInningsBinding19.textViewMatchStatusEI.setText(status);
                return;

            case 11:
                BattingInnings striker = (BattingInnings) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding20 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding20);
                // Runs, then balls in brackets: 34 runs from 21 balls shows as "34(21)".
                editInningsBinding20.textViewStrikerRun.setText(striker.getRuns() + "(" + striker.getBalls() + ")");
                FragmentEditInningsV2Binding editInningsBinding21 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding21);
                editInningsBinding21.textViewStrikerFours.setText(String.valueOf(striker.getFours()));
                FragmentEditInningsV2Binding editInningsBinding22 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding22);
                editInningsBinding22.textViewStrikerSixes.setText(String.valueOf(striker.getSixes()));
                FragmentEditInningsV2Binding editInningsBinding23 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding23);
                TextView strikerStrikeRateView = editInningsBinding23.textViewStrikerStrikeRate;
                // Same one-decimal format as the economy, so a strike rate of 133.33 shows as
                // "133.3".
                String strikerStrikeRate = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(striker.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(strikerStrikeRate, "java.lang.String.format(format, *args)");
                strikerStrikeRateView.setText(strikerStrikeRate);
                // Unlike the bowler branch, the name comes last. If modelMatch is unset, the
                // figures are already updated when the exception is thrown.
                if (fragment.modelMatch != null) {
                    String strikerName = fragment.modelMatch.getPlayerName(striker.getId());
                    FragmentEditInningsV2Binding editInningsBinding24 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding24);
                    editInningsBinding24.textViewStrikerNameEI.setText(strikerName);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            default:
                // Reached by kind 12 and every other unmatched kind. It mirrors the striker
                // branch, but on the non-striker's views.
                BattingInnings nonstriker = (BattingInnings) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditInningsV2Binding editInningsBinding25 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding25);
                editInningsBinding25.textViewNonStrikerRun.setText(nonstriker.getRuns() + "(" + nonstriker.getBalls() + ")");
                FragmentEditInningsV2Binding editInningsBinding26 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding26);
                editInningsBinding26.textViewNonStrikerFours.setText(String.valueOf(nonstriker.getFours()));
                FragmentEditInningsV2Binding editInningsBinding27 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding27);
                editInningsBinding27.textViewNonStrikerSixes.setText(String.valueOf(nonstriker.getSixes()));
                FragmentEditInningsV2Binding editInningsBinding28 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding28);
                TextView nonstrikerStrikeRateView = editInningsBinding28.textViewNonStrikerStrikeRate;
                String nonstrikerStrikeRate = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(nonstriker.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(nonstrikerStrikeRate, "java.lang.String.format(format, *args)");
                nonstrikerStrikeRateView.setText(nonstrikerStrikeRate);
                FragmentEditInningsV2Binding editInningsBinding29 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding29);
                TextView nonstrikerNameView = editInningsBinding29.textViewNonStrikerNameEI;
                // The name view is fetched before this check, so only the name is left unchanged
                // when modelMatch is unset.
                if (fragment.modelMatch != null) {
                    nonstrikerNameView.setText(fragment.modelMatch.getPlayerName(nonstriker.getId()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;
        }
    }
}
