/*
 * Drives the login screen through the sign-in flow under Robolectric. The first test follows the
 * started intent into the sign-in activity, submits its form first empty and then filled, and
 * hands that activity's result back to the login screen. It expects the main activity to start and
 * login to finish. The second test returns a no-network error instead and expects a toast with no
 * navigation. Signing out after each test stops the shared FirebaseAuth user from carrying into
 * the next one.
 */
package com.pratapadak.cricketscorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.result.ErrorCodeException;

import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.pratapadak.cricketscorer.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signingInWithAnEmailOpensTheGroupList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonSignIn).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();

        // The sign-in screen refuses an empty email, then signs the typed one in.
        KickoffActivity signIn = Robolectric.buildActivity(KickoffActivity.class, new Intent(request)).setup().get();
        // The form is found by position: child 0 of the content view's first child is the email
        // field and child 1 is the submit button.
        LinearLayout form = (LinearLayout) ((android.view.ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(1).performClick();
        assertFalse(signIn.isFinishing());
        ((EditText) form.getChildAt(0)).setText("ann@example.com");
        form.getChildAt(1).performClick();
        assertTrue(signIn.isFinishing());
        assertEquals("ann@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        // Passes the original request back together with the sign-in activity's result code and
        // data, as the system would deliver it to onActivityResult.
        shadowOf(login).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // Lets any work posted while handling the result run before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aFailedSignInShowsTheErrorAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonSignIn).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();

        // A cancelled result whose intent carries the NO_NETWORK error code; the toast text
        // asserted below is what the login screen shows for it.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, IdpResponse.getErrorIntent(new ErrorCodeException(ErrorCodes.NO_NETWORK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // null means the login screen started no further activity after the failure.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
