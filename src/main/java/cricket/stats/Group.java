/*
 * Keeps one cricket group's name, comma-separated scorer emails, creator email, pin and type, and
 * mirrors them in three places: a SharedPreferences file named by the group id, a per-user
 * preferences file that lists followed group ids, and the Firebase Realtime Database nodes
 * group_list, group_data and user_data. createNew takes a push key, stores the details locally,
 * enlists the id and writes the cloud nodes. followNew saves, enlists, records the follow link on
 * both the user and group sides, then pulls the info node back asynchronously. unfollow and
 * deleteGroup undo these steps. Per-user data goes under the signed-in uid, or "noUser" when
 * nobody is signed in.
 */
package cricket.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import auth.internal.FirebaseUser;

public final class Group {
    /**
     * Starts as "group"; loadFromSP and onCloudRead overwrite it from stored data.
     */
    private String type =  "group";
    private String groupId = "";
    private String name = "";
    /**
     * Read by checkPermission as a comma-separated email list; createNew replaces this default
     * with the creator's email.
     */
    private String scorer = "scorer@mail.example";
    private String creator = "";
    /**
     * Only written to group_list by saveToCloud; saveToSP does not store it, so it is not restored
     * from preferences.
     */
    private String pin = "";

    public Group() {
    }

    public Group(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Name, scorer, creator and type come from the group's own preferences file; missing keys load
     * as empty strings, and type loads as "group".
     */
    public Group(String groupId, Context context) {
        this(groupId);
        loadFromSP(context);
    }

    /**
     * True when the signed-in user's id is one of the comma-separated scorer ids, or equals
     * creator.
     */
    public final boolean checkPermission() {
        boolean result = false;
        // The signed-in email, not the uid, is compared; when signed out it is null, no equals
        // call matches, and the result is false.
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String userEmail = currentUser != null ? currentUser.getEmail() : null;
        if (scorer.length() > 0) {
            // The -1 limit keeps empty pieces, so "a@x,,b@y" gives three entries, and the empty
            // one matches nothing; an empty scorer skips the loop.
            List<String> scorerIdList = Arrays.asList(scorer.split(",", -1));
            for (String id:scorerIdList) {
                if(id.equals(userEmail)) {
                    result = true;
                    return result;
                }
                // The creator test runs on each pass and again after the loop, so the creator
                // passes whether or not scorer is empty.
                if(creator.equals(userEmail)) {
                    result = true;
                    return result;
                }
            }
        }
        return creator.equals(userEmail);
    }

    public final void clearPlayerData(Context context) {
        // Writes each stored player back through Player.saveToMemory under this group id.
        for (Player player:getAllPlayer(context)) {
            player.saveToMemory(context, groupId);
        }

        // Then writes one more player whose id is "-1".
        Player player = new Player();
        player.setId("-1");
        player.saveToMemory(context, groupId);
    }

    public final void deleteGroup(Context context) {
        // With an empty id the cloud paths would point at the parent lists, so nothing is removed
        // in that case.
        if(groupId.length()>0) {
            DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();

            // removeValue is asynchronous and its task is not awaited; unfollow then clears the
            // local list and both follower links.
            myRef.child("group_list").child(groupId).removeValue();

            myRef.child("group_data").child(groupId).removeValue();
            unfollow(context);
        }
    }

    public final void setAsCurrent(Context context) {
        // The current group id is kept in the app-wide "appData" file, not in a per-user file.
        SharedPreferences appDataSP = context.getSharedPreferences("appData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appDataSP.edit();
        editor.putString("currentGroupId", groupId);
        editor.apply();
    }

    // SHARED PREFERENCE OPERATIONS

    //stores in memory if not already exist
    public final boolean enlistInSP(Context context) {
        boolean result = false;

        String alreadyPresent = "";
        String newFollowList = "";
        String groupIdPresent = groupId;

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // The followed list lives in a preferences file named by this id, so each signed-in
        // account and the signed-out state keep separate lists.
        String userId = (currentUser != null) ? currentUser.getUid() : null;
        if (userId == null) {
            userId = "noUser";
        }

        //load already present list
        ArrayList<String> followingList = new ArrayList<String>();
        String groupIdIteratingList = context.getSharedPreferences(userId, Context.MODE_PRIVATE).getString("followedGroupIdList", null);
        if(groupIdIteratingList !=null && !(groupIdIteratingList.equals(""))) {
            // Empty pieces from stray commas are dropped before the membership test.
            for(String id:groupIdIteratingList.split(",", -1)) {
                if(!id.equals("")) {
                    followingList.add(id);
                }
            }
        }
        for(String currentId:followingList) {
            // Already followed: nothing is written and false is returned.
            if(currentId.equals(groupIdPresent)) {
                return result;
            }
        }

        SharedPreferences sP = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
        alreadyPresent = sP.getString("followedGroupIdList", null);

        //append to the already present list
        if(alreadyPresent != null && !(alreadyPresent.equals(""))) {
            // Example: stored "g1,g2" and groupId "g3" give "g1,g2,g3"; with no stored list the
            // value is just "g3".
            groupIdPresent=  alreadyPresent + "," + groupIdPresent;
        }

        //store it to SharedPreference
        newFollowList = groupIdPresent;
        sP = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sP.edit();
        editor.putString("followedGroupIdList", newFollowList);
        editor.apply();
        return true;
    }

    /**
     * Returns enlistInSP's result, so false means the id was already listed locally; the cloud
     * follow links and cloud read still run.
     */
    public final boolean followNew(Context context) {
        saveToSP(context);
        boolean result = enlistInSP(context);

        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference group_data = myRef.child("group_data");
        DatabaseReference user_data = myRef.child("user_data");
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String userId = currentUser != null ? currentUser.getUid() : null;

        if (userId == null) {
            userId = "noUser";
        }
        // The follow is recorded twice, under user_data and under the group's followers, and
        // unfollow removes both.
        user_data.child(userId).child("followed_groups").child(groupId).setValue(true);

        DatabaseReference followers = group_data.child(groupId).child("followers");

        followers.child(userId).setValue(true);

        //fill local memory with details from cloud
        readFromCloud(context);

        return result;
    }

    public final void unfollow(Context context) {
        deleteFromSP(context);

        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference group_data = myRef.child("group_data");
        DatabaseReference user_data = myRef.child("user_data");
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String userId = currentUser != null ? currentUser.getUid() : null;

        if (userId == null) {
            userId = "noUser";
        }
        user_data.child(userId).child("followed_groups").child(groupId).removeValue();

        DatabaseReference followers = group_data.child(groupId).child("followers");

        followers.child(userId).removeValue();
    }

    private void deleteFromSP(Context context){
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String userId = (currentUser != null) ? currentUser.getUid() : null;
        if (userId == null) {
            userId = "noUser";
        }

        //load already present list
        ArrayList<String> followingList = new ArrayList<String>();
        String groupIdIteratingList = context.getSharedPreferences(userId, Context.MODE_PRIVATE).getString("followedGroupIdList", null);
        if(groupIdIteratingList !=null && !(groupIdIteratingList.equals(""))) {
            for(String id:groupIdIteratingList.split(",", -1)) {
                if(!id.equals("")) {
                    followingList.add(id);
                }
            }
        }
        // Removes every copy of this id, so duplicates in the stored list all go.
        followingList.removeIf(followedId -> followedId.equals(groupId));

        //remove it from SharedPreference
        String alteredGroupIdList = "";
        for (String followedId:followingList) {
            // Each id gets a leading comma: "g1,g2,g3" minus "g2" builds ",g1,g3".
            alteredGroupIdList = alteredGroupIdList + "," + followedId;
        }

        // Stripping the first comma turns ",g1,g3" into "g1,g3"; an emptied list stays "".
        if(alteredGroupIdList.length() >0 && alteredGroupIdList.charAt(0) ==(',') ) {
            alteredGroupIdList = alteredGroupIdList.substring(1);
        }

        SharedPreferences sP = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sP.edit();
        editor.putString("followedGroupIdList", alteredGroupIdList);
        editor.apply();
    }

    public final String createNew(Context context) {
        String result = "";
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // push() makes the key on the client, so no network round trip is needed before using it.
        String groupId = myRef.child("group_list").push().getKey();
        if (groupId == null) {
            return "";
        } else {
            // The new key is already stored in this.groupId here, even if the missing email below
            // makes the method return "".
            this.groupId = groupId;
        }

        String email = currentUser != null ? currentUser.getEmail() : null;
        if (email != null) {
            scorer = email;
            creator = email;
        } else {
            return result;
        }

        // Local details are written and the id enlisted before the cloud write; the return value
        // is the new key, or "" on either early exit.
        this.saveToSP(context);
        this.enlistInSP(context);
        this.saveToCloud();

        return this.groupId;
    }

    public final void saveToSP(Context context) {
        // Each group has its own preferences file named by its id; "type" is not written here.
        SharedPreferences sP = context.getSharedPreferences(groupId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sP.edit();
        editor.putString("name", name);
        editor.putString("scorer", scorer);
        editor.putString("creator", creator);
        editor.apply();
    }

    private void loadFromSP(Context context){
        this.name = String.valueOf(context.getSharedPreferences(groupId, Context.MODE_PRIVATE).getString("name", ""));
        this.scorer = String.valueOf(context.getSharedPreferences(groupId, Context.MODE_PRIVATE).getString("scorer", ""));
        this.creator = String.valueOf(context.getSharedPreferences(groupId, Context.MODE_PRIVATE).getString("creator", ""));
        // Since saveToSP never writes "type", this falls back to "group" unless that key is
        // present in the file.
        this.type = String.valueOf(context.getSharedPreferences(groupId, Context.MODE_PRIVATE).getString("type", "group"));
    }

    /**
     * Reads the comma-separated "playerListV1" entry; the "0__1_Unknown Player" and empty entries are left out.
     */
    public final ArrayList<Player> getAllPlayer(Context context) {
        ArrayList<Player> playerList = new ArrayList<Player>();

        String iterationList = context.getSharedPreferences(groupId, Context.MODE_PRIVATE).getString("playerListV1", null);
        if (iterationList != null) {
            // The -1 limit keeps trailing empty pieces, which the isEmpty test below then skips.
            for (String item : iterationList.split(",", -1)) {
                Player player = new Player();
                if (!item.equals( "0__1_Unknown Player") && !item.isEmpty()) {
                    player.loadFromString(item);
                    playerList.add(player);
                }
            }
        }

        return playerList;
    }

    public final ArrayList<String> getAllSavedMatchIds(Context context) {
        ArrayList<String> matchIdList = new ArrayList<>();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String userId = currentUser != null ? currentUser.getUid() : null;
        if (userId == null) {
            userId = "noUser";
        }
        SharedPreferences sP = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
        // Match ids are stored per user and per group under "savedMatchIds_" followed by the group
        // id.
        String iteratingList = sP.getString("savedMatchIds_" + groupId, null);
        if (iteratingList != null && !(iteratingList.equals(""))) {
            Iterator<String> iterator = Arrays.asList(iteratingList.split(",", -1)).iterator();

            while (iterator.hasNext()) {
                String id = iterator.next();
                if (!(id.equals(""))) {
                    matchIdList.add(id);
                }
            }

            return matchIdList;
        } else {
            return matchIdList;
        }
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getCurrentMatchId(Context context) {
        // "0" is returned when "appData" has no current match id or an empty one.
        String returnVal = "0";
        SharedPreferences sP = context.getSharedPreferences("appData", Context.MODE_PRIVATE);
        String savedVal = sP.getString("currentMatchId", null);
        if (savedVal != null && savedVal.length() > 0) {
            returnVal = savedVal;
        }
        return returnVal;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setGroupId(String s) {
        this.groupId = s;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final String getPin() {
        return this.pin;
    }

    public final void setPin(String newPin) {
        this.pin = newPin;
    }

    public final String getScorer() {
        return this.scorer;
    }

    public final void setScorer(String newScorer) {
        this.scorer = newScorer;
    }

    public final void setCreator(String newCreator) {
        this.creator = newCreator;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String newType) {
        this.type = newType;
    }

    private void saveToCloud() {
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference group_data = myRef.child("group_data");
        DatabaseReference user_data = myRef.child("user_data");
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

        // The info node holds the four fields that onCloudRead maps back onto a Group.
        DatabaseReference infoChild = group_data.child(groupId).child("info");
        infoChild.child("name").setValue(name);
        infoChild.child("scorer").setValue(scorer);
        infoChild.child("creator").setValue(creator);
        infoChild.child("type").setValue(type);

        //add group pin and name to the group list
        DatabaseReference groupListChild = myRef.child("group_list").child(groupId);
        // group_list gets only the pin and name, while the other details stay under group_data.
        groupListChild.child("pin").setValue(pin);
        groupListChild.child("name").setValue(name);
        String ownerId = (currentUser != null) ? currentUser.getUid() : null;
        // The owner link is only written when a user is signed in.
        if(ownerId !=null) {
            user_data.child(ownerId).child("group_list").child(groupId).setValue(true);
        }
    }

    private final void readFromCloud(Context context) {
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference group_data = myRef.child("group_data");

        DatabaseReference group_data_info = group_data.child(groupId).child("info");
        Task<DataSnapshot> task = group_data_info.get();

        // the snapshot is handled on the main thread
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, snapshot -> onCloudRead(context, snapshot));
    }

    private final void onCloudRead(Context context, DataSnapshot snapshot) {
        if (snapshot.exists()) {//value exists
            // Firebase maps the info node's children onto Group through its no-argument
            // constructor and setters.
            Group group = snapshot.getValue(Group.class);
            // Throws NullPointerException if the mapping yields null.
            Objects.requireNonNull(group);
            this.setName(group.getName());
            this.setScorer(group.getScorer());
            this.setCreator(group.getCreator());
            this.setType(group.getType());
            // Persists the refreshed values, so later Group(groupId, context) calls see the cloud
            // data.
            this.saveToSP(context);
        } else {
            // A missing info node only shows a short toast; local fields and preferences are left
            // as they were.
            Toast.makeText(context.getApplicationContext(), "Group " + this.getGroupId() + " does not exist in cloud!", Toast.LENGTH_SHORT).show();
        }

    }
}
