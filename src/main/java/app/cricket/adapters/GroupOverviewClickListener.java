/*
 * Handles the two overview buttons, chosen by kind. Kind 0 clears the group's player data and,
 * when there are match ids, starts a background stat pass over them. Any other kind asks for
 * confirmation before unfollowing. Progress and state go to StatViewModel through postValue, which
 * may be called from any thread, and the fragment's observers show them.
 */
package app.cricket.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.NoOpDialogListener;
import app.match.DialogClickListener;
import cricket.stats.Group;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class GroupOverviewClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupFragment fragment;

    public GroupOverviewClickListener(GroupFragment groupFragment, int kind) {
        this.kind = kind;
        this.fragment = groupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StatViewModel model = fragment.getModelShared();
                Group group = model.dataRepoLive.getValue();
                Intrinsics.checkNotNull(group);
                // Player data is cleared before anything else, even when there are no matches to
                // process.
                group.clearPlayerData(model.application);
                // Counter starting at 0, handed to StatAddTask together with the match list, the
                // model and the total count.
                Ref.IntRef progressStatus = new Ref.IntRef();
                // Resets progress and message before any work starts, so the screen never shows a
                // value from an earlier run.
                model.progressData.postValue(0);
                model.progressMessageData.postValue("");
                ArrayList<String> matchIds = model.matchIdsData.getValue();
                Intrinsics.checkNotNull(matchIds);
                int size = matchIds.size();
                // With zero match ids, isDone and isCalculating are not posted, so the button and
                // the progress bar keep their current state.
                if (size > 0) {
                    // isDone false disables the calculate button through the kind-3 observer, and
                    // isCalculating true shows the progress bar through kind 5.
                    model.isDoneData.postValue(Boolean.FALSE);
                    model.isCalculatingData.postValue(Boolean.TRUE);
                    Runnable statAddTask = new StatAddTask(matchIds, model, progressStatus, size);
                    // The work runs on a new thread so the click handler returns at once without
                    // blocking the UI thread.
                    Thread statAddTaskThread = new Thread(statAddTask);
                    statAddTaskThread.start();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                builder.setTitle("Unfollow Group");
                Group followedGroup = fragment.group;
                // group is null only if onCreateView has not run. In that case this throws instead
                // of showing a dialog.
                if (followedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("group");
                    throw null;
                }
                builder.setMessage("Are you sure to unfollow " + followedGroup.getName() + "?");
                // The neutral and negative buttons share the NoOpDialogListener.FIRST instance,
                // and AlertDialog dismisses itself after any button press.
                NoOpDialogListener notSureListener = NoOpDialogListener.FIRST;
                builder.setNeutralButton("Not sure", notSureListener);
                NoOpDialogListener cancelListener = NoOpDialogListener.FIRST;
                builder.setNegativeButton("Cancel", cancelListener);
                // Only the positive button acts on the fragment, through DialogClickListener.
                DialogClickListener dialogClickListener = new DialogClickListener(fragment);
                builder.setPositiveButton("Yes, unfollow", dialogClickListener);
                Dialog dialog = builder.create();
                // Not cancelable, so the back button or a tap outside cannot dismiss it and the
                // user must choose one of the three buttons.
                dialog.setCancelable(false);
                dialog.show();
        }
    }
}
