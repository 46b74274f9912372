package app.listeners;

import android.content.Context;
import android.widget.Toast;

import cricket.stats.Group;

public final class GroupSaveCallback implements g3.f_2 {
    public final Group oldGroup;
    public final Context context;
    public final ScoringFragment model;

    public GroupSaveCallback(Group group, Context context, ScoringFragment scoringFragment) {
        this.oldGroup = group;
        this.context = context;
        this.model = scoringFragment;
    }

    @Override
    public final void e(Object t) {
        Group group = this.oldGroup;
        Context context = this.context;
        ScoringFragment scoringFragment = this.model;
        z4.b_2 dataSnapshot = (z4.b_2) t;
        if (dataSnapshot.a()) {
            Group group2 = i5.a_2.b(dataSnapshot.a_5.o.getValue(), Group.class);
            group.setName(group2.getName());
            group.setScorer(group2.getScorer());
            group.setCreator(group2.getCreator());
            group.setType(group2.getType());
            group.saveToSP(context);
            scoringFragment.loadGroups();
            return;
        }
        Toast.makeText(context.getApplicationContext(), "Group " + group.getGroupId() + " does not exist in cloud!", 0).show();
    }
}
