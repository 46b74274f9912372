/*
 * Handles a dialog button press for one of three fragments. The constructor that built the
 * listener fixes both the kind value and the one fragment field that is set. Kind 0 shows a toast
 * asking for toss details. Kind 1 unfollows the current group and opens the main activity. Any
 * other kind shows a toast saying that no player was added. The branch read in onClick must match
 * the field that was set; the other two fields stay null.
 */
package app.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pratapadak.cricketscorer.main.MainActivity;

import app.cricket.adapters.GroupFragment;
import app.cricket.adapters.PlayersFragment;
import app.cricket.adapters.StatViewModel;
import cricket.stats.Group;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument, meaning the button pressed, is ignored, so every button of the
        // dialog leads to the same action.
        switch (kind) {
            case 0:
                Toast.makeText(tossFragment.requireActivity().getApplicationContext(), "Update toss details before you proceed...", Toast.LENGTH_LONG).show();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(groupFragment, "this$0");
                StatViewModel modelShared = groupFragment.getModelShared();
                // The group's live value must already hold a group; checkNotNull throws on null
                // before unfollow is reached.
                Group group = modelShared.dataRepo.getValue();
                Intrinsics.checkNotNull(group);
                group.unfollow(modelShared.application);
                // Unfollow is called before the main activity is started, so the navigation
                // happens after the group has been told to unfollow.
                groupFragment.startActivity(new Intent(groupFragment.requireActivity(), MainActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(playersFragment, "this$0");
                Toast.makeText(playersFragment.requireActivity().getApplicationContext(), "No new player added", Toast.LENGTH_LONG).show();
        }

    }

    // tells which one of the fragment fields is set
    public final int kind;
    public TossFragment tossFragment;
    public GroupFragment groupFragment;
    public PlayersFragment playersFragment;

    public DialogClickListener(TossFragment tossFragment) {
        this.kind = 0;
        this.tossFragment = tossFragment;
    }

    public DialogClickListener(GroupFragment groupFragment) {
        this.kind = 1;
        this.groupFragment = groupFragment;
    }

    public DialogClickListener(PlayersFragment playersFragment) {
        this.kind = 2;
        this.playersFragment = playersFragment;
    }
}
