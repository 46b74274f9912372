/*
 * Reacts to a button in one of the match fragment's dialogs. Kind 0 deletes the current match from
 * saved preferences and from the cloud, then moves to the ViewGroupMain screen. Any other kind
 * only shows a toast that no player was added.
 */
package app.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pratapadak.cricketscorer.view.ViewGroupMain;

import kotlin.jvm.internal.Intrinsics;

public final class MatchDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public MatchDialogListener(MatchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment=fragment;
    }

    public final MatchFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {

            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MatchViewModel viewModel = fragment.modelMatch;
                if (viewModel != null) {
                    // The local saved copy is removed first, then the remote one, both through the
                    // match object and using the view model's application.
                    viewModel.match.deleteFromSavePreferences(viewModel.application);
                    viewModel.match.deleteFromCloud();
                    Toast.makeText(fragment.requireActivity().getApplicationContext(), "Match deleted!", Toast.LENGTH_LONG).show();
                    fragment.startActivity(new Intent(fragment.requireActivity(), ViewGroupMain.class));
                    // The current activity finishes after the new one starts, which drops this
                    // screen from the back stack, so Back cannot return to the deleted match.
                    fragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.requireActivity().getApplicationContext(), "No new player added", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
