/*
 * Handles a tap in a batter-choice dialog. It shows a short toast naming the chosen batter. It
 * then records a selection event on the fragment's match view model, made of a prefix plus the
 * chosen player's id.
 */
package app.match;

import android.content.DialogInterface;
import android.widget.Toast;

import cricket.stats.Player;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BatterSelectListener implements DialogInterface.OnClickListener {

    public final EditInningsFragment fragment;

    public final String[] batterNames;

    public final int mode;

    /**
     * Players in the same order as batterNames. One tap index reads both arrays, so the two must
     * line up, and an index past either end throws.
     */
    public final List batters;

    public BatterSelectListener(EditInningsFragment fragment, String[] batterNames, int mode, List batters) {
        this.fragment = fragment;
        this.batterNames = batterNames;
        this.mode = mode;
        this.batters = batters;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(batterNames, "$batterNames");
        Intrinsics.checkNotNullParameter(batters, "$batters");
        Toast.makeText(fragment.requireActivity().getApplicationContext(), Intrinsics.stringPlus(batterNames[which], " is going to bat!"), Toast.LENGTH_SHORT).show();
        // Mode 1 picks the striker, any other mode the non-striker.
        if (mode == 1) {
            MatchViewModel matchViewModel = fragment.modelMatch;
            if (matchViewModel != null) {
                // A player whose id is "p7" gives the event "cs_p7". The non-striker branch below
                // gives "cn_p7" for the same player.
                matchViewModel.recordEvent(Intrinsics.stringPlus("cs_", ((Player) batters.get(which)).getId()));
                return;
            } else {
                // Reached when modelMatch was never set. The call throws, so the throw null after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;
            }
        }
        MatchViewModel matchViewModel2 = fragment.modelMatch;
        if (matchViewModel2 != null) {
            matchViewModel2.recordEvent(Intrinsics.stringPlus("cn_", ((Player) batters.get(which)).getId()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
            throw null;
        }
    }
}
