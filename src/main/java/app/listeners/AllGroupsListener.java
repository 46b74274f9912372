/*
 * Rebuilds a comma-separated catalogue of groups each time the watched database node changes. It
 * stores the catalogue under "allGroupList" in the "appData" preferences and then asks the shared
 * GroupListViewModel to reload all groups; a cancelled read changes nothing.
 */
package app.listeners;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import cricket.stats.GroupSettings;

public final class AllGroupsListener implements ValueEventListener {
    public final GroupListViewModel model;
    // Entries of the form "id___0__name___0__pin", separated by commas.
    public String groupList = "";

    public AllGroupsListener(GroupListViewModel model) {
        this.model = model;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        boolean notEmpty;
        // Reset on every callback so the string holds only the latest snapshot, never an
        // accumulation.
        this.groupList = "";
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            if (child.getKey() != null) {
                GroupSettings groupSettings = child.getValue(GroupSettings.class);
                if (groupSettings != null) {
                    String key = child.getKey();
                    // Children that do not map to GroupSettings are skipped; e.g. children k1 (A,
                    // 11) and k2 (B, 22) give ",k1___0__A___0__11,k2___0__B___0__22".
                    this.groupList += "," + key + "___0__" + groupSettings.getName() + "___0__" + groupSettings.getPin();
                }
            }
        }
        if (this.groupList.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        // Strips the single leading comma; with no children the stored value is "".
        if (notEmpty && this.groupList.charAt(0) == ',') {
            this.groupList = this.groupList.substring(1);
        }
        // Written before loadAllGroups is called.
        this.model.application.getSharedPreferences("appData", Context.MODE_PRIVATE).edit().putString("allGroupList", this.groupList).apply();
        this.model.loadAllGroups();
    }
}
