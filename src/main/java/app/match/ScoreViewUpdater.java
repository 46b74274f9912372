package app.match;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cricket.stats.BattingInnings;
import cricket.stats.BowlerStats;

import com.pratapadak.cricketscorer.databinding.EditInningsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Observer that copies one model value into the innings screen. The kind code decides both the
 * expected value type and the target view, so casting the wrong value throws.
 */
public final class ScoreViewUpdater implements Observer {

    public final int kind;

    public ScoreViewUpdater( EditInningsFragment editInningsFragment, int kind) {
        this.kind = kind;
        switch (kind){
            default:
                this.fragment = editInningsFragment;
        }
    }

    public final EditInningsFragment fragment;

    @Override // x0.l_2
    public final void onChanged(Object obj) {
        switch (this.kind){
            case 0:
                EditInningsFragment editInningsFragment = this.fragment;
                String str = (String) obj;
                final int defaultMode = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment, "this$0");
                EditInningsBinding editInningsBinding = editInningsFragment.binding;
                // The binding is asserted non-null each time it is read. An update arriving after
                // the view is torn down would fail here.
                Intrinsics.checkNotNull(editInningsBinding);
                editInningsBinding.titleText.setText(str);
                return;

            case 1:
                EditInningsFragment editInningsFragment2 = this.fragment;
                BowlerStats bowlerStats = (BowlerStats) obj;
                final int defaultMode2 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment2, "this$0");
                if (editInningsFragment2.viewModel != null) {
                    String nameText = editInningsFragment2.viewModel.getPlayerName(bowlerStats.getId());
                    EditInningsBinding editInningsBinding2 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding2);
                    editInningsBinding2.bowlerName.setText(nameText);
                    EditInningsBinding editInningsBinding3 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding3);
                    // The ball count is shown as overs in "overs.balls" form. For example, 20
                    // balls gives "3.2", with six legal balls per over.
                    editInningsBinding3.bowlerOvers.setText(bowlerStats.getBalls() / 6 + "." + (bowlerStats.getBalls() % 6));
                    EditInningsBinding editInningsBinding4 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding4);
                    editInningsBinding4.bowlerRuns.setText(String.valueOf(bowlerStats.getRuns()));
                    EditInningsBinding editInningsBinding5 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding5);
                    editInningsBinding5.bowlerWickets.setText(String.valueOf(bowlerStats.getWickets()));
                    EditInningsBinding editInningsBinding6 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding6);
                    editInningsBinding6.bowlerMaidens.setText(String.valueOf(bowlerStats.getMaiden()));
                    EditInningsBinding editInningsBinding7 = editInningsFragment2.binding;
                    Intrinsics.checkNotNull(editInningsBinding7);
                    TextView textView = editInningsBinding7.bowlerEconomy;
                    // Economy is rounded to one decimal in the default locale, so the decimal
                    // separator can differ between devices.
                    String str2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bowlerStats.getEcon())}, 1));
                    Intrinsics.checkNotNullExpressionValue(str2, "java.lang.String.format(format, *args)");
                    textView.setText(str2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;


            case 2:
                EditInningsFragment editInningsFragment3 = this.fragment;
                CharSequence charSequence = (CharSequence) obj;
                final int defaultMode3 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment3, "this$0");
                EditInningsBinding editInningsBinding8 = editInningsFragment3.binding;
                Intrinsics.checkNotNull(editInningsBinding8);
                editInningsBinding8.currentOverText.setText(charSequence);
                return;

            case 3:
                EditInningsFragment editInningsFragment4 = this.fragment;
                // Sets the text and color of both action labels from a single state object, so the
                // two labels always change together.
                MatchViewModel.ActionState actionState = (MatchViewModel.ActionState) obj;
                final int defaultMode4 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment4, "this$0");
                EditInningsBinding editInningsBinding9 = editInningsFragment4.binding;
                Intrinsics.checkNotNull(editInningsBinding9);
                editInningsBinding9.firstActionText.setText(actionState.title);
                EditInningsBinding editInningsBinding10 = editInningsFragment4.binding;
                Intrinsics.checkNotNull(editInningsBinding10);
                editInningsBinding10.secondActionText.setText(actionState.message);
                EditInningsBinding editInningsBinding11 = editInningsFragment4.binding;
                Intrinsics.checkNotNull(editInningsBinding11);
                editInningsBinding11.firstActionText.setTextColor(actionState.titleColor);
                EditInningsBinding editInningsBinding12 = editInningsFragment4.binding;
                Intrinsics.checkNotNull(editInningsBinding12);
                editInningsBinding12.secondActionText.setTextColor(actionState.messageColor);
                return;

            case 4:
                EditInningsFragment editInningsFragment5 = this.fragment;
                String str3 = (String) obj;
                final int defaultMode5 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment5, "this$0");
                EditInningsBinding editInningsBinding13 = editInningsFragment5.binding;
                Intrinsics.checkNotNull(editInningsBinding13);
                editInningsBinding13.scoreText.setText(str3);
                return;

            case 5:
                EditInningsFragment editInningsFragment6 = this.fragment;
                String str4 = (String) obj;
                final int defaultMode6 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment6, "this$0");
                EditInningsBinding editInningsBinding14 = editInningsFragment6.binding;
                Intrinsics.checkNotNull(editInningsBinding14);
                editInningsBinding14.oversText.setText(str4);
                return;

            case 6:
                EditInningsFragment editInningsFragment7 = this.fragment;
                String str5 = (String) obj;
                final int defaultMode7 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment7, "this$0");
                EditInningsBinding editInningsBinding15 = editInningsFragment7.binding;
                Intrinsics.checkNotNull(editInningsBinding15);
                editInningsBinding15.runRateText.setText(str5);
                return;

            case 7:
                EditInningsFragment editInningsFragment8 = this.fragment;
                String str6 = (String) obj;
                final int defaultMode8 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment8, "this$0");
                EditInningsBinding editInningsBinding16 = editInningsFragment8.binding;
                Intrinsics.checkNotNull(editInningsBinding16);
                editInningsBinding16.extrasText.setText(str6);
                return;

            case 8:

                EditInningsFragment editInningsFragment9 = this.fragment;
                String str7 = (String) obj;
                final int defaultMode9 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment9, "this$0");
                EditInningsBinding editInningsBinding17 = editInningsFragment9.binding;
                Intrinsics.checkNotNull(editInningsBinding17);
                editInningsBinding17.targetText.setText(str7);
                return;

            case 9:
                EditInningsFragment editInningsFragment10 = this.fragment;
                String str8 = (String) obj;
                final int defaultMode10 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment10, "this$0");
                EditInningsBinding editInningsBinding18 = editInningsFragment10.binding;
                Intrinsics.checkNotNull(editInningsBinding18);
                editInningsBinding18.requiredText.setText(str8);
                return;

            case 10:
                EditInningsFragment editInningsFragment11 = this.fragment;
                String str9 = (String) obj;
                final int defaultMode11 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment11, "this$0");
                EditInningsBinding editInningsBinding19 = editInningsFragment11.binding;
                Intrinsics.checkNotNull(editInningsBinding19);
                editInningsBinding19.statusText.setText(str9);
                return;

            case 11:
                EditInningsFragment editInningsFragment12 = this.fragment;
                BattingInnings battingInnings = (BattingInnings) obj;
                final int defaultMode12 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment12, "this$0");
                EditInningsBinding editInningsBinding20 = editInningsFragment12.binding;
                Intrinsics.checkNotNull(editInningsBinding20);
                // Batter runs are shown as runs followed by balls faced in brackets. For example,
                // 34 runs off 21 balls shows "34(21)".
                editInningsBinding20.secondBatterRuns.setText(battingInnings.getRuns() + "(" + battingInnings.getBalls() + ")");
                EditInningsBinding editInningsBinding21 = editInningsFragment12.binding;
                Intrinsics.checkNotNull(editInningsBinding21);
                editInningsBinding21.secondBatterFours.setText(String.valueOf(battingInnings.getFours()));
                EditInningsBinding editInningsBinding22 = editInningsFragment12.binding;
                Intrinsics.checkNotNull(editInningsBinding22);
                editInningsBinding22.secondBatterSixes.setText(String.valueOf(battingInnings.getSixes()));
                EditInningsBinding editInningsBinding23 = editInningsFragment12.binding;
                Intrinsics.checkNotNull(editInningsBinding23);
                TextView textView2 = editInningsBinding23.secondBatterStrikeRate;
                // The strike rate is rounded to one decimal, in the same locale-dependent way as
                // economy.
                String str10 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(battingInnings.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(str10, "java.lang.String.format(format, *args)");
                textView2.setText(str10);
                if (editInningsFragment12.viewModel != null) {
                    // The name is looked up through the view model after the stats have been
                    // written, so a missing model throws only after the numbers are already shown.
                    String nameText2 = editInningsFragment12.viewModel.getPlayerName(battingInnings.getId());
                    EditInningsBinding editInningsBinding24 = editInningsFragment12.binding;
                    Intrinsics.checkNotNull(editInningsBinding24);
                    editInningsBinding24.secondBatterName.setText(nameText2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            // Any kind above 11 updates the first batter's row. Kind 11 updates the second
            // batter's row.
            default:
                EditInningsFragment editInningsFragment13 = this.fragment;
                BattingInnings battingInnings2 = (BattingInnings) obj;
                final int defaultMode13 = EditInningsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editInningsFragment13, "this$0");
                EditInningsBinding editInningsBinding25 = editInningsFragment13.binding;
                Intrinsics.checkNotNull(editInningsBinding25);
                editInningsBinding25.firstBatterRuns.setText(battingInnings2.getRuns() + "(" + battingInnings2.getBalls() + ")");
                EditInningsBinding editInningsBinding26 = editInningsFragment13.binding;
                Intrinsics.checkNotNull(editInningsBinding26);
                editInningsBinding26.firstBatterFours.setText(String.valueOf(battingInnings2.getFours()));
                EditInningsBinding editInningsBinding27 = editInningsFragment13.binding;
                Intrinsics.checkNotNull(editInningsBinding27);
                editInningsBinding27.firstBatterSixes.setText(String.valueOf(battingInnings2.getSixes()));
                EditInningsBinding editInningsBinding28 = editInningsFragment13.binding;
                Intrinsics.checkNotNull(editInningsBinding28);
                TextView textView3 = editInningsBinding28.firstBatterStrikeRate;
                String str11 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(battingInnings2.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(str11, "java.lang.String.format(format, *args)");
                textView3.setText(str11);
                EditInningsBinding editInningsBinding29 = editInningsFragment13.binding;
                Intrinsics.checkNotNull(editInningsBinding29);
                TextView textView4 = editInningsBinding29.firstBatterName;
                if (editInningsFragment13.viewModel != null) {
                    textView4.setText(editInningsFragment13.viewModel.getPlayerName(battingInnings2.getId()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;
        }
    }
}
