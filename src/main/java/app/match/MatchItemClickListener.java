/*
 * Remembers which row was tapped in one of the two team player lists. The tapped position is
 * stored in the match model, as the last batter index for the first list and as the last bowler
 * index for the other list.
 */
package app.match;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class MatchItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        switch (listKind) {
            case 0:
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                // The stored position is a row index in the list as shown. MatchUpdateObserver
                // resets it to -1 whenever that list's contents are replaced.
                matchFragment.modelMatch.lastBatterIndex = position;
                break;
            default:
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                matchFragment.modelMatch.lastBowlerIndex = position;
                break;
        }
    }

    // 0 is the team A list, any other value the team B list
    public final int listKind;
    public final MatchFragment matchFragment;

    public MatchItemClickListener(MatchFragment matchFragment, int listKind) {
        this.listKind = listKind;
        this.matchFragment = matchFragment;
    }
}
