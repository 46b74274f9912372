package app.cricket.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.DismissDialogListener;
import app.listeners.NoOpDialogListener;
import app.match.DialogClickListener;
import cricket.stats.Group;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Kind 0 handles the calculate-stats button and restarts the group stat calculation. Any other
 * kind handles the unfollow button and shows a confirmation dialog.
 */
public final class UnfollowClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupFragment fragment;

    public UnfollowClickListener(GroupFragment groupFragment, int kind) {
        this.kind = kind;
        this.fragment = groupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GroupFragment owner = this.fragment;
                int i = GroupFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                StatViewModel model = owner.getModelShared();
                // The group must already be loaded; checkNotNull throws otherwise.
                Group group = model.dataRepoLive.getValue();
                Intrinsics.checkNotNull(group);
                // Old player data is cleared first, so the recalculation does not add onto earlier
                // totals.
                group.clearPlayerData(model.application);
                Ref.IntRef latch = new Ref.IntRef();
                // postValue is used because observers may also be updated from the worker thread.
                model.progressData.postValue(0);
                model.progressMessageData.postValue("");
                ArrayList<String> arrayList = model.matchIdsData.getValue();
                Intrinsics.checkNotNull(arrayList);
                ArrayList<String> mathIdsData = arrayList;
                int size = mathIdsData.size();
                // With no match ids, nothing starts and the done and calculating flags stay as
                // they were.
                if (size > 0) {
                    // The calculate button is disabled while the worker runs, so a second run
                    // cannot start.
                    model.isDoneData.postValue(Boolean.FALSE);
                    model.isCalculatingData.postValue(Boolean.TRUE);
                    // The worker gets the total count, so it can report progress and decide when
                    // it is finished.
                    Runnable statAddTask = new StatAddTask(mathIdsData, model, latch, size);
                    Thread statAddTaskThread = new Thread(statAddTask);
                    statAddTaskThread.start();
                }
                return;
            default:
                GroupFragment owner2 = this.fragment;
                int i2 = GroupFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(owner2.requireActivity());
                builder.setTitle("Unfollow Group");
                Group followedGroup = owner2.group;
                // The group is set in onCreateView. Before that, this throws the uninitialised
                // property error.
                if (followedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("group");
                    throw null;
                }
                builder.setMessage("Are you sure to unfollow " + followedGroup.getName() + "?");
                NoOpDialogListener dismissDialogListener = NoOpDialogListener.FIRST;
                // Neutral button: dismisses the dialog.
                builder.setNeutralButton("Not sure", dismissDialogListener);
                NoOpDialogListener noOpDialogListener = NoOpDialogListener.FIRST;
                // Negative button: does nothing beyond closing.
                builder.setNegativeButton("Cancel", noOpDialogListener);
                DialogClickListener dialogClickListener = new DialogClickListener(owner2);
                // Positive button: performs the unfollow through DialogClickListener.
                builder.setPositiveButton("Yes, unfollow", dialogClickListener);
                Dialog dialog = builder.create();
                // Not cancelable, so the user must pick one of the three buttons.
                dialog.setCancelable(false);
                dialog.show();
        }
    }
}
