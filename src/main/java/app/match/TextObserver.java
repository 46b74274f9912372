/*
 * Pushes match summary values from observed data into the summary fragment's text views, and kind,
 * fixed at construction, picks which view a change lands in. Each change casts the value to
 * String, reads the fragment's current binding and sets that text, so the observer works only
 * while the fragment's view binding exists.
 */
package app.match;

import androidx.lifecycle.Observer;

import com.pratapadak.cricketscorer.databinding.FragmentViewMatchSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextObserver implements Observer {

    /**
     * 0 and 2 write team A's name view, 1 and 3 team B's; 4 and 5 the run views of A and B; 6 team
     * A's overs; any other value team B's overs.
     */
    public final int kind;
    public final MatchSummaryFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a String fails this cast with a ClassCastException before
                // any view is touched.
                String team1 = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding = owner.binding;
                // A change that arrives while binding is null throws here rather than being
                // dropped.
                Intrinsics.checkNotNull(binding);
                binding.textViewTeamANameMSu.setText(team1);
                break;
            case 1:
                String team2 = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding1 = owner.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.textViewTeamBNameMSu.setText(team2);
                break;
            case 2:
                String team1Short = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding2 = owner.binding;
                Intrinsics.checkNotNull(binding2);
                // Same view as case 0, so whichever of the full or short name changes last is the
                // one shown.
                binding2.textViewTeamANameMSu.setText(team1Short);
                break;
            case 3:
                String team2Short = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding3 = owner.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.textViewTeamBNameMSu.setText(team2Short);
                break;
            case 4:
                String innings1Score = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding4 = owner.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.textViewTeamARunMSu.setText(innings1Score);
                break;
            case 5:
                String innings2Score = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding5 = owner.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.textViewTeamBRunMSu.setText(innings2Score);
                break;
            case 6:
                String innings1Overs = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding6 = owner.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.textViewTeamAOverMSu.setText(innings1Overs);
                break;
            // Catches 7 and also any other kind, such as 8 or -1, so every number maps to some
            // view.
            default:
                String innings2Overs = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentViewMatchSummaryBinding binding7 = owner.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.textViewTeamBOverMSu.setText(innings2Overs);
                break;
        }
    }

    public TextObserver(MatchSummaryFragment matchSummaryFragment,
                        int kind) {
        this.kind = kind;
        owner = matchSummaryFragment;
    }
}
