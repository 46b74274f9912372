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

    public ScoreViewUpdater( EditInningsFragment fragment, int kind) {
        this.kind = kind;
        switch (kind){
            default:
                this.fragment = fragment;
        }
    }

    public final EditInningsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind){
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding = fragment.binding;
                // The binding is asserted non-null each time it is read. An update arriving after
                // the view is torn down would fail here.
                Intrinsics.checkNotNull(editInningsBinding);
                editInningsBinding.titleText.setText(str);
                return;

            case 1:
                BowlerStats bowlerStats = (BowlerStats) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.modelMatch != null) {
                    String nameText = fragment.modelMatch.getPlayerName(bowlerStats.getId());
                    EditInningsBinding editInningsBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding2);
                    editInningsBinding2.bowlerName.setText(nameText);
                    EditInningsBinding editInningsBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding3);
                    // The ball count is shown as overs in "overs.balls" form. For example, 20
                    // balls gives "3.2", with six legal balls per over.
                    editInningsBinding3.bowlerOvers.setText(bowlerStats.getBalls() / 6 + "." + (bowlerStats.getBalls() % 6));
                    EditInningsBinding editInningsBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding4);
                    editInningsBinding4.bowlerRuns.setText(String.valueOf(bowlerStats.getRuns()));
                    EditInningsBinding editInningsBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding5);
                    editInningsBinding5.bowlerWickets.setText(String.valueOf(bowlerStats.getWickets()));
                    EditInningsBinding editInningsBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding6);
                    editInningsBinding6.bowlerMaidens.setText(String.valueOf(bowlerStats.getMaiden()));
                    EditInningsBinding editInningsBinding7 = fragment.binding;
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
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding8 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding8);
                editInningsBinding8.currentOverText.setText(charSequence);
                return;

            case 3:
                // Sets the text and color of both action labels from a single state object, so the
                // two labels always change together.
                MatchViewModel.ActionState actionState = (MatchViewModel.ActionState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding9 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding9);
                editInningsBinding9.firstActionText.setText(actionState.title);
                EditInningsBinding editInningsBinding10 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding10);
                editInningsBinding10.secondActionText.setText(actionState.message);
                EditInningsBinding editInningsBinding11 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding11);
                editInningsBinding11.firstActionText.setTextColor(actionState.titleColor);
                EditInningsBinding editInningsBinding12 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding12);
                editInningsBinding12.secondActionText.setTextColor(actionState.messageColor);
                return;

            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding13 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding13);
                editInningsBinding13.scoreText.setText(str3);
                return;

            case 5:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding14 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding14);
                editInningsBinding14.oversText.setText(str4);
                return;

            case 6:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding15 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding15);
                editInningsBinding15.runRateText.setText(str5);
                return;

            case 7:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding16 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding16);
                editInningsBinding16.extrasText.setText(str6);
                return;

            case 8:

                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding17 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding17);
                editInningsBinding17.targetText.setText(str7);
                return;

            case 9:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding18 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding18);
                editInningsBinding18.requiredText.setText(str8);
                return;

            case 10:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding19 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding19);
                editInningsBinding19.statusText.setText(str9);
                return;

            case 11:
                BattingInnings battingInnings = (BattingInnings) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding20 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding20);
                // Batter runs are shown as runs followed by balls faced in brackets. For example,
                // 34 runs off 21 balls shows "34(21)".
                editInningsBinding20.secondBatterRuns.setText(battingInnings.getRuns() + "(" + battingInnings.getBalls() + ")");
                EditInningsBinding editInningsBinding21 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding21);
                editInningsBinding21.secondBatterFours.setText(String.valueOf(battingInnings.getFours()));
                EditInningsBinding editInningsBinding22 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding22);
                editInningsBinding22.secondBatterSixes.setText(String.valueOf(battingInnings.getSixes()));
                EditInningsBinding editInningsBinding23 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding23);
                TextView textView2 = editInningsBinding23.secondBatterStrikeRate;
                // The strike rate is rounded to one decimal, in the same locale-dependent way as
                // economy.
                String str10 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(battingInnings.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(str10, "java.lang.String.format(format, *args)");
                textView2.setText(str10);
                if (fragment.modelMatch != null) {
                    // The name is looked up through the view model after the stats have been
                    // written, so a missing model throws only after the numbers are already shown.
                    String nameText2 = fragment.modelMatch.getPlayerName(battingInnings.getId());
                    EditInningsBinding editInningsBinding24 = fragment.binding;
                    Intrinsics.checkNotNull(editInningsBinding24);
                    editInningsBinding24.secondBatterName.setText(nameText2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            // Any kind above 11 updates the first batter's row. Kind 11 updates the second
            // batter's row.
            default:
                BattingInnings battingInnings2 = (BattingInnings) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditInningsBinding editInningsBinding25 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding25);
                editInningsBinding25.firstBatterRuns.setText(battingInnings2.getRuns() + "(" + battingInnings2.getBalls() + ")");
                EditInningsBinding editInningsBinding26 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding26);
                editInningsBinding26.firstBatterFours.setText(String.valueOf(battingInnings2.getFours()));
                EditInningsBinding editInningsBinding27 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding27);
                editInningsBinding27.firstBatterSixes.setText(String.valueOf(battingInnings2.getSixes()));
                EditInningsBinding editInningsBinding28 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding28);
                TextView textView3 = editInningsBinding28.firstBatterStrikeRate;
                String str11 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(battingInnings2.getStrikeRate())}, 1));
                Intrinsics.checkNotNullExpressionValue(str11, "java.lang.String.format(format, *args)");
                textView3.setText(str11);
                EditInningsBinding editInningsBinding29 = fragment.binding;
                Intrinsics.checkNotNull(editInningsBinding29);
                TextView textView4 = editInningsBinding29.firstBatterName;
                if (fragment.modelMatch != null) {
                    textView4.setText(fragment.modelMatch.getPlayerName(battingInnings2.getId()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;
        }
    }
}
