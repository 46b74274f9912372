/*
 * Checks that following a group records its id in local preferences and in two database nodes, and
 * that unfollowing removes it from all three. With no signed-in user, "noUser" is the name of both
 * the preferences file and the user node. Followed ids are kept as one comma-joined string in the
 * order they were followed.
 */
package cricket.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    @Test
    public void followAndUnfollowKeepTheListAndTheCloudNodes() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.removeValue();
        root.child("group_data").child("g1").child("info").child("name").setValue("Sunday XI");

        Group group = new Group("g1");
        assertTrue(group.followNew(context));
        // A fresh Group with the same id is refused, so duplicates are detected by id, not by
        // object identity.
        assertFalse(new Group("g1").followNew(context));
        new Group("g2").followNew(context);
        // Drains the main looper so the database writes have been applied before they are read
        // back.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("g1,g2", context.getSharedPreferences("noUser", 0).getString("followedGroupIdList", null));
        assertEquals(Boolean.TRUE, root.child("user_data").child("noUser").child("followed_groups").child("g1").get().getResult().getValue());
        assertEquals(Boolean.TRUE, root.child("group_data").child("g1").child("followers").child("noUser").get().getResult().getValue());
        // This constructor reads the name from group_data/g1/info/name.
        assertEquals("Sunday XI", new Group("g1", context).getName());

        group.unfollow(context);
        assertEquals("g2", context.getSharedPreferences("noUser", 0).getString("followedGroupIdList", null));
        assertNull(root.child("user_data").child("noUser").child("followed_groups").child("g1").get().getResult().getValue());
        // With its only follower removed, the whole followers node reads back as null.
        assertNull(root.child("group_data").child("g1").child("followers").get().getResult().getValue());
    }
}
