/*
 * Tests the group list screen against Firebase database and auth as they run under Robolectric.
 * Before each test the view-model factory singleton is reset, the database root is cleared and a
 * fixed user is installed; after each test the activity is destroyed and the user signed out.
 * Tests write group nodes directly and drain the main looper so database listeners update the
 * list. They then inspect list rows, dialogs, toasts, stored preferences and started intents.
 */
package com.pratapadak.cricketscorer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.view.ViewGroupMain;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import auth.signin.IdpResponse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Its uid is the key under user_data where followed groups are written.
     */
    private final IdpResponse ann = new IdpResponse("ann-uid", "ann@example.com");
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
    /**
     * Set by start(); close() destroys through it, so every test must call start().
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // The view-model factory is kept in a static field; under Robolectric it would keep the first test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Clears data written by earlier tests so each test sees only its own groups.
        root.removeValue();
        FirebaseAuth.getInstance().updateCurrentUser(ann);
    }

    @After
    public void close() {
        controller.destroy();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * setup() takes the activity through create, start and resume; idling afterwards lets the
     * listeners it registered deliver their first values.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the group name from the first list row; the list must already hold a row, or
     * getChildAt(0) returns null.
     */
    private static String firstRow(MainActivity main) {
        return ((TextView) main.binding.groupList.getChildAt(0).findViewById(R.id.textViewGroupName)).getText().toString();
    }

    @Test
    public void theListShowsTheUserAndTheFollowedGroupsAndATapOpensTheGroup() {
        MainActivity main = start();
        assertEquals("Logged in as ann@example.com", main.binding.userText.getText().toString());
        assertEquals(main.getString(R.string.no_group_available), main.binding.statusText.getText().toString());

        // The name sits at group_data/g1/info/name, and the follow flag at
        // user_data/<uid>/followed_groups/g1; both are needed for the row to appear.
        root.child("group_data").child("g1").child("info").child("name").setValue("Sunday XI");
        root.child("user_data").child(ann.getUid()).child("followed_groups").child("g1").setValue(true);
        idle();
        assertEquals("Sunday XI", firstRow(main));

        main.binding.groupList.getChildAt(0).performClick();
        // Tapping a row stores its id in the "appData" preferences under currentGroupId and starts
        // ViewGroupMain.
        assertEquals("g1", main.getSharedPreferences("appData", 0).getString("currentGroupId", null));
        assertEquals(ViewGroupMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createAGroupRefusesAnEmptyNameOrUnequalPinsAndFollowsTheNewGroup() {
        MainActivity main = start();
        // buttonCreate and fabCreate open the same dialog, so the two refusals are checked through
        // different entry points.
        create(main, R.id.buttonCreate, "", "1234", "1234");
        assertEquals("Enter a valid name", ShadowToast.getTextOfLatestToast());
        create(main, R.id.fabCreate, "Sunday XI", "1234", "4321");
        assertEquals("Passwords do not match. Please try again.", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt added anything to the view-model's list.
        assertEquals(0, main.viewModel.groupList.getValue().size());

        create(main, R.id.buttonCreate, "Sunday XI", "1234", "1234");
        assertEquals(1, main.viewModel.groupList.getValue().size());
        assertEquals("Sunday XI", firstRow(main));
    }

    /**
     * Relies on the dialog opened by the click being the latest one, then fills name and both PIN
     * fields and presses the positive button.
     */
    private static void create(MainActivity main, int button, String name, String pin, String pinRepeat) {
        main.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextGroupName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editTextPin)).setText(pin);
        ((EditText) dialog.findViewById(R.id.editTextPinRepeat)).setText(pinRepeat);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void followAGroupListsEachKnownGroupOnceAndRefusesOneAlreadyFollowed() {
        // g1 is written before the activity starts and g2 after, so the follow dialog must reflect
        // both existing and later-added groups.
        root.child("group_list").child("g1").child("name").setValue("Sunday XI");
        root.child("group_data").child("g1").child("info").child("name").setValue("Sunday XI");
        MainActivity main = start();
        root.child("group_list").child("g2").child("name").setValue("Monday XI");
        idle();

        ListView items = follow(main);
        // Two items for two groups shows each known group is listed exactly once.
        assertEquals(2, items.getCount());
        items.performItemClick(null, 0, 0);
        idle();
        assertEquals("Sunday XI", firstRow(main));

        // Choosing the same first item again is refused with a toast, and the list stays at one
        // group.
        follow(main).performItemClick(null, 0, 0);
        idle();
        assertEquals("You are already following Sunday XI", ShadowToast.getTextOfLatestToast());
        assertTrue(main.viewModel.groupList.getValue().size() == 1);
    }

    private static ListView follow(MainActivity main) {
        main.binding.buttonFollow.performClick();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }
}
