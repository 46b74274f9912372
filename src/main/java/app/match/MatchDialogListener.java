package app.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pratapadak.cricketscorer.view.ViewGroupMain;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler for the match screen. Kind 0 deletes the match, and any other kind only
 * reports that no player was added.
 */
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
                MatchFragment matchFragment = fragment;
                final int defaultMode = MatchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(matchFragment, "this$0");
                MatchViewModel viewModel = matchFragment.modelMatch;
                if (viewModel != null) {
                    // The match is removed from local preferences first and then from the cloud.
                    // After that the app opens the main group screen and finishes this activity,
                    // so the user cannot go back to a deleted match.
                    viewModel.match.deleteFromSavePreferences(viewModel.application);
                    viewModel.match.deleteFromCloud();
                    Toast.makeText(matchFragment.requireActivity().getApplicationContext(), "Match deleted!", 1).show();
                    matchFragment.startActivity(new Intent(matchFragment.requireActivity(), ViewGroupMain.class));
                    matchFragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMatch");
                throw null;

            default:
                androidx.fragment.app.Fragment baseFragment = fragment;
                final int defaultMode2 = MatchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Any kind other than 0 does nothing except show this notice.
                Toast.makeText(baseFragment.requireActivity().getApplicationContext(), "No new player added", 1).show();
                return;
        }
    }
}
