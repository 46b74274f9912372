/*
 * Copies each tick and untick from a multi-choice dialog into a boolean array, so the array always
 * mirrors which rows are checked.
 */
package app.match;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedPlayersListener implements DialogInterface.OnMultiChoiceClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        Intrinsics.checkNotNullParameter(checkedPlayers, "$checkedPlayers");
        // The which argument is the clicked row's index and must lie inside the array, or an
        // ArrayIndexOutOfBoundsException is thrown.
        checkedPlayers[which] = isChecked;
    }

    public final boolean[] checkedPlayers;

    public CheckedPlayersListener(boolean[] checkedPlayers) {
        this.checkedPlayers = checkedPlayers;
    }
}
