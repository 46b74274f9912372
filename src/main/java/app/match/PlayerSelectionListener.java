/*
 * Turns a multi-choice player dialog's checked flags into one team's player id list when the
 * dialog is confirmed. It walks all players in order alongside the checked array and collects the
 * id of each checked player into finalPlayerIds. A mutable copy of the collected ids then becomes
 * team A's or team B's player list, and the model is asked to sort the team players. The shared
 * counter, the flags array and the id list all come from the creator.
 */
package app.match;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.List;

import cricket.stats.Match;
import cricket.stats.Player;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayerSelectionListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The shared counter is reset on every confirm so that it starts at row 0; checkedPlayers
        // must be at least as long as allPlayers.
        index.element = 0;
        Iterator iterator = allPlayers.iterator();

        while (iterator.hasNext()) {
            Player player = (Player) iterator.next();
            if (checkedPlayers[index.element]) {
                // For example, three players with flags [true, false, true] add the first and
                // third ids, in list order.
                finalPlayerIds.add(player.getId());
            }

            ++index.element;
        }

        Intrinsics.checkNotNullParameter(index, "$i");
        Intrinsics.checkNotNullParameter(allPlayers, "$allPlayers");
        Intrinsics.checkNotNullParameter(checkedPlayers, "$checkedPlayers");
        Intrinsics.checkNotNullParameter(finalPlayerIds, "$finalPlayerIds");
        Intrinsics.checkNotNullParameter(matchFragment, "this$0");
        MatchViewModel modelMatch = matchFragment.modelMatch;
        Match match = modelMatch.match;
        // 1 is team A, any other value team B
        (teamNumber == 1 ? match.getTeamA() : match.getTeamB()).setPlayerIds(CollectionsKt.toMutableList(finalPlayerIds));
        // Sorting is requested only after the new ids are stored on the team.
        modelMatch.sortTeamPlayers();
    }

    public final Ref.IntRef index;
    public final List allPlayers;
    public final boolean[] checkedPlayers;
    public final List finalPlayerIds;
    public final MatchFragment matchFragment;
    public final int teamNumber;

    public PlayerSelectionListener(Ref.IntRef index, List allPlayers, boolean[] checkedPlayers, List finalPlayerIds, MatchFragment matchFragment, int teamNumber) {
        this.index = index;
        this.allPlayers = allPlayers;
        this.checkedPlayers = checkedPlayers;
        this.finalPlayerIds = finalPlayerIds;
        this.matchFragment = matchFragment;
        this.teamNumber = teamNumber;
    }
}
