package app.listeners;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import cricket.stats.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GroupLoadListener implements z4.n_2 {
    public final ScoringFragment model;

    public GroupLoadListener(ScoringFragment scoringFragment) {
        this.model = scoringFragment;
    }

    @Override
    public void a(z4.c_2 error) {
        Toast.makeText(this.model.application.getApplicationContext(), "Check your network!", 0).show();
    }

    @Override
    public void b(z4.b_2 dataSnapshot) {
        for (m5.m_2 child : dataSnapshot.a_5) {
            z4.f_2 ref = dataSnapshot.b.f(child.a_5.o);
            m5.i_2.g(child.b);
            if (ref.g() != null) {
                String groupKey = ref.g();
                new Group(groupKey).enlistInSP(this.model.application);
            }
        }
        z4.f_2 root = z4.h_2.a().b();
        root.f("group_data");
        root.f("user_data");
        w4.p_2 user = FirebaseAuth.getInstance().f;
        String userId;
        if (user == null || (userId = user.Z()) == null) {
            userId = "noUser";
        }
        Context context = this.model.application;
        ArrayList<String> groupIds = new ArrayList<>();
        String followed = context.getSharedPreferences(userId, 0).getString("followedGroupIdList", null);
        if (followed != null && !Objects.equals(followed, "")) {
            for (String id : (List<String>) c7.h_2.I(followed, new String[]{","}, false, 0, 6)) {
                if (!Objects.equals(id, "")) {
                    groupIds.add(id);
                }
            }
        }
        // Refresh the stored info of every followed group from the cloud.
        for (String groupId : groupIds) {
            ScoringFragment scoringFragment = this.model;
            Application application = this.model.application;
            z4.f_2 reference = z4.h_2.a().b();
            z4.f_2 groupData = reference.f("group_data");
            reference.f("user_data");
            w4.p_2 currentUser = FirebaseAuth.getInstance().f;
            if (currentUser != null) {
                currentUser.Z();
            }
            z4.l_2 query = groupData.f(groupId).f("info");
            Group group = new Group(groupId, application);
            g3.h_2<z4.b_2> task = query.b();
            GroupSaveCallback callback = new GroupSaveCallback(group, application, scoringFragment);
            g3.t_2 taskImpl = (g3.t_2) task;
            taskImpl.f(g3.j_2.a, callback);
        }
    }
}
