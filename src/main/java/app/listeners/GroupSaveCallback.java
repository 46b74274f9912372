/*
 * Merges the result of a one-time read of a group's cloud info into a locally stored Group. When
 * the snapshot exists, name, scorer, creator and type are copied over, saved to shared
 * preferences, and the followed-groups list is reloaded; otherwise a toast names the missing group
 * id.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import cricket.stats.Group;

public final class GroupSaveCallback implements OnSuccessListener {
    public final Group oldGroup;
    public final Context context;
    public final GroupListViewModel model;

    public GroupSaveCallback(Group group, Context context, GroupListViewModel model) {
        this.oldGroup = group;
        this.context = context;
        this.model = model;
    }

    @Override
    public final void onSuccess(Object t) {
        Group group = this.oldGroup;
        Context context = this.context;
        DataSnapshot dataSnapshot = (DataSnapshot) t;
        if (dataSnapshot.exists()) {
            Group cloudGroup = dataSnapshot.getValue(Group.class);
            // Only these four fields are copied; any other fields of the group keep their local
            // values.
            group.setName(cloudGroup.getName());
            group.setScorer(cloudGroup.getScorer());
            group.setCreator(cloudGroup.getCreator());
            group.setType(cloudGroup.getType());
            group.saveToSP(context);
            model.loadFollowedGroups();
            return;
        }
        Toast.makeText(context.getApplicationContext(), "Group " + group.getGroupId() + " does not exist in cloud!", Toast.LENGTH_SHORT).show();
    }
}
