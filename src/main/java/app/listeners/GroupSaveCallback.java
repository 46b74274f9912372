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

    public GroupSaveCallback(Group group, Context context, GroupListViewModel scoringFragment) {
        this.oldGroup = group;
        this.context = context;
        this.model = scoringFragment;
    }

    @Override
    public final void onSuccess(Object t) {
        Group group = this.oldGroup;
        Context context = this.context;
        GroupListViewModel scoringFragment = this.model;
        DataSnapshot dataSnapshot = (DataSnapshot) t;
        if (dataSnapshot.exists()) {
            Group group2 = dataSnapshot.getValue(Group.class);
            group.setName(group2.getName());
            group.setScorer(group2.getScorer());
            group.setCreator(group2.getCreator());
            group.setType(group2.getType());
            group.saveToSP(context);
            scoringFragment.loadFollowedGroups();
            return;
        }
        Toast.makeText(context.getApplicationContext(), "Group " + group.getGroupId() + " does not exist in cloud!", 0).show();
    }
}
