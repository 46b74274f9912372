/*
 * When the watched node changes, records every child key as a group in shared preferences, then
 * refreshes each group the current user follows. Followed ids come from a comma-separated
 * "followedGroupIdList" preference kept per user id. Each id triggers a one-time read of
 * group_data/<id>/info, and a GroupSaveCallback saves the result on the main thread and reloads
 * the followed groups. Cancellation only shows a network toast.
 */
package app.listeners;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import auth.internal.FirebaseUser;

import cricket.stats.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GroupLoadListener implements ValueEventListener {
    public final GroupListViewModel model;

    public GroupLoadListener(GroupListViewModel model) {
        this.model = model;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(this.model.application.getApplicationContext(), "Check your network!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            if (child.getKey() != null) {
                String groupKey = child.getKey();
                // Every child key is enlisted before the followed list below is read.
                new Group(groupKey).enlistInSP(this.model.application);
            }
        }
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("group_data");
        root.child("user_data");
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String userId;
        // Without a signed-in user or uid, preferences are read from the file named "noUser".
        if (user == null || (userId = user.getUid()) == null) {
            userId = "noUser";
        }
        Context context = this.model.application;
        ArrayList<String> groupIds = new ArrayList<>();
        String followed = context.getSharedPreferences(userId, Context.MODE_PRIVATE).getString("followedGroupIdList", null);
        if (followed != null && !Objects.equals(followed, "")) {
            // Empty pieces are dropped, so ",a,,b" yields ["a", "b"]; a null or empty preference
            // leaves the list empty and issues no reads.
            for (String id : followed.split(",")) {
                if (!Objects.equals(id, "")) {
                    groupIds.add(id);
                }
            }
        }
        // Refresh the stored info of every followed group from the cloud.
        for (String groupId : groupIds) {
            Application application = this.model.application;
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            DatabaseReference groupData = reference.child("group_data");
            reference.child("user_data");
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                currentUser.getUid();
            }
            // One query per followed id; the results arrive independently and in any order.
            Query query = groupData.child(groupId).child("info");
            Group group = new Group(groupId, application);
            Task<DataSnapshot> task = query.get();
            GroupSaveCallback callback = new GroupSaveCallback(group, application, model);
            // Only success is handled, so a failed read leaves that group's stored info as it was.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
        }
    }
}
