package app.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pratapadak.cricketscorer.view.ViewGroupMain;

import e4.e_2;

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
                final int defaultMode = MatchFragment.DEFAULT_MODE;
                e_2.d(matchFragment, "this$0");
                MatchViewModel viewModel = matchFragment.viewModel;
                if (viewModel != null) {
                    // The match is removed from local preferences first and then from the cloud.
                    // After that the app opens the main group screen and finishes this activity,
                    // so the user cannot go back to a deleted match.
                    viewModel.match.deleteFromSavePreferences(viewModel.application);
                    viewModel.match.deleteFromCloud();
                    Toast.makeText(matchFragment.j0().getApplicationContext(), "Match deleted!", 1).show();
                    matchFragment.u0(new Intent(matchFragment.j0(), ViewGroupMain.class));
                    matchFragment.j0().finish();
                    return;
                }
                e_2.i("modelMatch");
                throw null;

            default:
                androidx.fragment.app.k_2 baseFragment = fragment;
                final int defaultMode2 = MatchFragment.DEFAULT_MODE;
                e_2.d(baseFragment, "this$0");
                // Any kind other than 0 does nothing except show this notice.
                Toast.makeText(baseFragment.j0().getApplicationContext(), "No new player added", 1).show();
                return;
        }
    }
}
