/*
 * Android view model that holds the signed-in user's followed group ids as LiveData, the user's
 * email, and a list of all groups. The constructor first fills these from shared preferences, then
 * attaches two Firebase Realtime Database value listeners: one on "group_list" and one on
 * "user_data/<uid>/followed_groups". Each listener receives this model. onCleared detaches both
 * listeners. The per-user path and the preferences file are keyed by the uid, or by "noUser" when
 * no one is signed in.
 */
package app.listeners;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import auth.internal.FirebaseUser;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public final class GroupListViewModel extends AndroidViewModel {
   public final Application application;
   /**
    * Read-only view of groupListData; both fields hold the same object, which is set in the
    * constructor.
    */
   public LiveData<ArrayList<String>> groupList;
   public MutableLiveData<ArrayList<String>> groupListData;
   public ValueEventListener groupListListener;
   public LiveData<String> userId;
   public MutableLiveData<String> mutableUserId;
   /**
    * Replaced wholesale, never merged, each time loadAllGroups runs.
    */
   public ArrayList<String> allGroups;
   public ValueEventListener followedGroupsListener;
   /** The followed-groups query of the user signed in when the model was made. */
   public Query followedGroupsQuery;

   public GroupListViewModel(Application application) {
      super(application);
      this.application = application;
      // Sharing one instance means every setValue on groupListData is seen by observers of
      // groupList; the same holds for userId and mutableUserId on the next line.
      this.groupList = this.groupListData = new MutableLiveData<>();
      this.userId = this.mutableUserId = new MutableLiveData<>();
      this.allGroups = new ArrayList<>();
      // Both loads run before any listener is attached, so groupList already holds the cached
      // followed ids before the database answers.
      this.loadAllGroups();
      this.loadFollowedGroups();
      MutableLiveData<String> mutableUserId = this.mutableUserId;
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
      // Null when no user is signed in; setValue must run on the main thread.
      mutableUserId.setValue(currentUser == null ? null : currentUser.getEmail());

      // Path lookups whose results are not used are still performed before the listeners are attached.
      DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
      rootRef.child("group_data");
      rootRef.child("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      if (user != null) {
         user.getUid();
      }

      Query groupListQuery = rootRef.child("group_list");
      AllGroupsListener groupListener = new AllGroupsListener(this);
      groupListQuery.addValueEventListener(groupListener);
      // The exact instance is kept because onCleared can only detach the listener object that was
      // added.
      this.groupListListener = groupListener;

      DatabaseReference userRoot = FirebaseDatabase.getInstance().getReference();
      userRoot.child("group_data");
      DatabaseReference userDataRef = userRoot.child("user_data");
      FirebaseUser userForData = FirebaseAuth.getInstance().getCurrentUser();
      if (userForData != null) {
         userForData.getUid();
      }

      DatabaseReference keyRoot = FirebaseDatabase.getInstance().getReference();
      keyRoot.child("group_data");
      keyRoot.child("user_data");
      FirebaseUser userForKey = FirebaseAuth.getInstance().getCurrentUser();
      String userKey;
      // With no user, or a user whose uid is null, the key becomes "noUser", so the query below
      // reads user_data/noUser/followed_groups.
      if (userForKey == null || (userKey = userForKey.getUid()) == null) {
         userKey = "noUser";
      }

      // For example, uid "u1" gives the path user_data/u1/followed_groups.
      Query followedGroupsQuery = userDataRef.child(userKey).child("followed_groups");
      GroupLoadListener followedListener = new GroupLoadListener(this);
      followedGroupsQuery.addValueEventListener(followedListener);
      this.followedGroupsListener = followedListener;
      // Stored so that onCleared detaches from this query rather than from a path rebuilt later
      // for a different user.
      this.followedGroupsQuery = followedGroupsQuery;
   }

   @Override
   public void onCleared() {
      DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
      rootRef.child("group_data");
      rootRef.child("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      if (user != null) {
         user.getUid();
      }

      // The group_list reference is looked up again by path, not kept from the constructor.
      Query groupListQuery = rootRef.child("group_list");
      ValueEventListener groupListener = this.groupListListener;
      groupListQuery.removeEventListener(groupListener);

      DatabaseReference userRoot = FirebaseDatabase.getInstance().getReference();
      userRoot.child("group_data");
      DatabaseReference userDataRef = userRoot.child("user_data");
      FirebaseUser userForData = FirebaseAuth.getInstance().getCurrentUser();
      if (userForData != null) {
         userForData.getUid();
      }

      DatabaseReference keyRoot = FirebaseDatabase.getInstance().getReference();
      keyRoot.child("group_data");
      keyRoot.child("user_data");
      FirebaseUser userForKey = FirebaseAuth.getInstance().getCurrentUser();
      String userKey;
      if (userForKey == null || (userKey = userForKey.getUid()) == null) {
         userKey = "noUser";
      }

      Query followedGroupsQuery = userDataRef.child(userKey).child("followed_groups");
      ValueEventListener followedListener = this.followedGroupsListener;
      // Removed from the query it was added to, even when another user is signed in by now.
      this.followedGroupsQuery.removeEventListener(followedListener);
   }

   /**
    * Reads the comma-separated "allGroupList" string from the "appData" preferences. For example,
    * "a,,b" gives [a, b]. A missing or empty string gives an empty list.
    */
   public final void loadAllGroups() {
      DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
      rootRef.child("group_data");
      rootRef.child("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      if (user != null) {
         user.getUid();
      }

      Context context = this.application;
      ArrayList<String> groups = new ArrayList<>();
      String stored = context.getSharedPreferences("appData", Context.MODE_PRIVATE).getString("allGroupList", null);
      if (stored != null && !Intrinsics.areEqual(stored, "")) {
         for (String group : stored.split(",")) {
            // Drops empty pieces, which come from doubled or leading commas.
            if (!Intrinsics.areEqual(group, "")) {
               groups.add(group);
            }
         }
      }

      this.allGroups = groups;
   }

   /**
    * Reads "followedGroupIdList" from a preferences file named after the uid, or "noUser". It
    * splits the string the same way as loadAllGroups: "g1,g2" gives [g1, g2]. It always publishes
    * the result, even when the list is empty.
    */
   public final void loadFollowedGroups() {
      MutableLiveData<ArrayList<String>> groupListData = this.groupListData;
      DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
      rootRef.child("group_data");
      rootRef.child("user_data");
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      String userKey;
      if (user == null || (userKey = user.getUid()) == null) {
         userKey = "noUser";
      }

      Context context = this.application;
      ArrayList<String> followed = new ArrayList<>();
      String stored = context.getSharedPreferences(userKey, Context.MODE_PRIVATE).getString("followedGroupIdList", null);
      if (stored != null && !Intrinsics.areEqual(stored, "")) {
         for (String groupId : stored.split(",")) {
            if (!Intrinsics.areEqual(groupId, "")) {
               followed.add(groupId);
            }
         }
      }

      // setValue, not postValue, so callers must be on the main thread.
      groupListData.setValue(followed);
   }
}
