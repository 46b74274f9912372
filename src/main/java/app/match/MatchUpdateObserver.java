/*
 * Pushes changes from the match model's live values into the views of the edit-match screen. One
 * class serves six values, picked by kind: the info text, team A's player names, team B's player
 * names, team A's name, team B's name, and, for any kind above 4, the match number. For a player
 * list it first unchecks the remembered row and resets that index to -1. It then refills the
 * fragment's name list in place, notifies the adapter and updates the player count. The fragment's
 * binding must be non-null whenever a value arrives.
 */
package app.match;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.pratapadak.cricketscorer.databinding.FragmentEditMatchBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatchUpdateObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                String infoText = (String) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                FragmentEditMatchBinding binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textViewMatchInfo.setText(infoText);
                break;
            case 1:
                List allNames = (List) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The old checked row is cleared before the list changes, because the same
                // position may hold a different name once the list is refilled.
                binding.listViewTeamA.setItemChecked(matchFragment.modelMatch.lastBatterIndex, false);
                matchFragment.modelMatch.lastBatterIndex = -1;
                matchFragment.getPlayerNamesA().clear();
                // The list is cleared and then refilled, so it holds exactly the new names, with
                // none of the old ones kept.
                matchFragment.getPlayerNamesA().addAll(allNames);
                ArrayAdapter adapterA = matchFragment.adapterA;
                // adapterA is a late-set field; a value arriving before it is set ends in an
                // uninitialized-property exception rather than a plain null dereference.
                if (adapterA == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterA");
                }

                adapterA.notifyDataSetChanged();
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The count is taken from the new list, so 11 names give "11 players" and an empty
                // list gives "0 players".
                binding.textViewTeamACount.setText(allNames.size() + " players");
                break;
            case 2:
                List allPlayers = (List) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.listViewTeamB.setItemChecked(matchFragment.modelMatch.lastBowlerIndex, false);
                matchFragment.modelMatch.lastBowlerIndex = -1;
                matchFragment.getPlayerNamesB().clear();
                matchFragment.getPlayerNamesB().addAll(allPlayers);
                ArrayAdapter adapterB = matchFragment.adapterB;
                if (adapterB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterB");
                }

                adapterB.notifyDataSetChanged();
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textViewTeamBCount.setText(allPlayers.size() + " players");
                break;
            case 3:
                String teamAName = (String) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textViewTeamAName.setText(teamAName);
                break;
            case 4:
                infoText = (String) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textViewTeamBName.setText(infoText);
                break;
            default:
                // Kind 5 and any higher value come here, so the value must be an Integer. It is
                // shown as decimal text, so 3 becomes "3".
                Integer number = (Integer) o;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                binding = matchFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textViewMatchNumber.setText(String.valueOf(number));
        }

    }

    // selects which value of the match this observer shows
    public final int kind;
    public final MatchFragment matchFragment;

    public MatchUpdateObserver(MatchFragment matchFragment, int kind) {
        this.kind = kind;
        this.matchFragment = matchFragment;
    }
}
