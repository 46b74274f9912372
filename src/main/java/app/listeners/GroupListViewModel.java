package app.listeners;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;

import e4.Intrinsics;

import e5.u0_2;

import java.util.ArrayList;
import java.util.List;

import auth.internal.FirebaseUser;

import x0.a_2;
import x0.k_2;

import z4.DatabaseReference;
import z4.FirebaseDatabase;
import z4.Query;
import z4.n_2;

/**
 * Keeps followed group ids and the current user id as observable values, filled from preferences
 * and refreshed by two database listeners.
 */
public final class GroupListViewModel extends a_2 {
   public final Application application;
   public LiveData<ArrayList<String>> groupList;
   public k_2<ArrayList<String>> groupListData;
   public n_2 groupListListener;
   public LiveData<String> userId;
   public k_2<String> mutableUserId;
   public ArrayList<String> allGroups;
   public n_2 followedGroupsListener;

   public GroupListViewModel(Application application) {
      super(application);
      this.application = application;
      // The read-only and mutable fields share one instance, so values set through groupListData
      // appear in groupList.
      this.groupList = this.groupListData = new k_2<>();
      this.userId = this.mutableUserId = new k_2<>();
      this.allGroups = new ArrayList<>();
      // Cached lists load before any listener attaches, so stored values are set before the first
      // database callback can arrive.
      this.loadAllGroups();
      this.loadFollowedGroups();
      k_2<String> mutableUserId = this.mutableUserId;
      FirebaseUser currentUser = FirebaseAuth.getInstance().f;
      // Holds null when nobody is signed in.
      mutableUserId.i(currentUser == null ? null : currentUser.T());

      // Path lookups whose results are not used are still performed before the listeners are attached.
      DatabaseReference rootRef = FirebaseDatabase.a().b();
      rootRef.f("group_data");
      rootRef.f("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().f;
      if (user != null) {
         user.Z();
      }

      Query groupListQuery = rootRef.f("group_list");
      GroupListChangeListener groupListener = new GroupListChangeListener(this);
      groupListQuery.a(new u0_2(groupListQuery.a_5, groupListener, groupListQuery.d()));
      // The listener is kept so a() can remove this same instance.
      this.groupListListener = groupListener;

      DatabaseReference userRoot = FirebaseDatabase.a().b();
      userRoot.f("group_data");
      DatabaseReference userDataRef = userRoot.f("user_data");
      FirebaseUser userForData = FirebaseAuth.getInstance().f;
      if (userForData != null) {
         userForData.Z();
      }

      DatabaseReference keyRoot = FirebaseDatabase.a().b();
      keyRoot.f("group_data");
      keyRoot.f("user_data");
      FirebaseUser userForKey = FirebaseAuth.getInstance().f;
      String userKey;
      // With no signed-in user, or a null from Z(), the path uses the literal key "noUser".
      if (userForKey == null || (userKey = userForKey.Z()) == null) {
         userKey = "noUser";
      }

      Query followedGroupsQuery = userDataRef.f(userKey).f("followed_groups");
      FollowedGroupsChangeListener followedListener = new FollowedGroupsChangeListener(this);
      followedGroupsQuery.a(new u0_2(followedGroupsQuery.a_5, followedListener, followedGroupsQuery.d()));
      this.followedGroupsListener = followedListener;
   }

   @Override
   public void a() {
      DatabaseReference rootRef = FirebaseDatabase.a().b();
      rootRef.f("group_data");
      rootRef.f("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().f;
      if (user != null) {
         user.Z();
      }

      Query groupListQuery = rootRef.f("group_list");
      n_2 groupListener = this.groupListListener;
      groupListQuery.e(new u0_2(groupListQuery.a_5, groupListener, groupListQuery.d()));

      DatabaseReference userRoot = FirebaseDatabase.a().b();
      userRoot.f("group_data");
      DatabaseReference userDataRef = userRoot.f("user_data");
      FirebaseUser userForData = FirebaseAuth.getInstance().f;
      if (userForData != null) {
         userForData.Z();
      }

      DatabaseReference keyRoot = FirebaseDatabase.a().b();
      keyRoot.f("group_data");
      keyRoot.f("user_data");
      FirebaseUser userForKey = FirebaseAuth.getInstance().f;
      String userKey;
      if (userForKey == null || (userKey = userForKey.Z()) == null) {
         userKey = "noUser";
      }

      Query followedGroupsQuery = userDataRef.f(userKey).f("followed_groups");
      n_2 followedListener = this.followedGroupsListener;
      followedGroupsQuery.e(new u0_2(followedGroupsQuery.a_5, followedListener, followedGroupsQuery.d()));
   }

   /**
    * Rebuilds allGroups from the "allGroupList" preference; a missing or empty value yields an
    * empty list.
    */
   public final void loadAllGroups() {
      DatabaseReference rootRef = FirebaseDatabase.a().b();
      rootRef.f("group_data");
      rootRef.f("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().f;
      if (user != null) {
         user.Z();
      }

      Context context = this.application;
      ArrayList<String> groups = new ArrayList<>();
      String stored = context.getSharedPreferences("appData", 0).getString("allGroupList", null);
      if (stored != null && !Intrinsics.a(stored, "")) {
         for (String group : (List<String>) c7.h_2.I(stored, new String[]{","}, false, 0, 6)) {
            // Empty entries are skipped, so blank items never reach the list.
            if (!Intrinsics.a(group, "")) {
               groups.add(group);
            }
         }
      }

      this.allGroups = groups;
   }

   /**
    * Passes to groupListData the ids stored in the preferences file named by the user key, so each
    * user, and "noUser", has a separate list.
    */
   public final void loadFollowedGroups() {
      k_2<ArrayList<String>> groupListData = this.groupListData;
      DatabaseReference rootRef = FirebaseDatabase.a().b();
      rootRef.f("group_data");
      rootRef.f("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().f;
      String userKey;
      if (user == null || (userKey = user.Z()) == null) {
         userKey = "noUser";
      }

      Context context = this.application;
      ArrayList<String> followed = new ArrayList<>();
      String stored = context.getSharedPreferences(userKey, 0).getString("followedGroupIdList", null);
      if (stored != null && !Intrinsics.a(stored, "")) {
         for (String groupId : (List<String>) c7.h_2.I(stored, new String[]{","}, false, 0, 6)) {
            if (!Intrinsics.a(groupId, "")) {
               followed.add(groupId);
            }
         }
      }

      groupListData.i(followed);
   }
}
