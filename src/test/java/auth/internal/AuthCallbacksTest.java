/*
 * Exercises callbacks that move a user in and out of FirebaseAuth's current-user slot. The first
 * test feeds a token and then error statuses to an adapter and a refresh callback. It checks that
 * the user is signed in holding the token and cleared again on those codes. The second test runs a
 * phone reauthentication task twice, once with a matching session uid and once with a different
 * one, and records one result or status per run.
 */
package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.crypto.PhoneSession;
import app.crypto.ReauthenticateWithPhoneTask;
import auth.signin.IdpResponse;
import auth.signin.SignInResult;
import authapi.TokenResponse;

@RunWith(RobolectricTestRunner.class)
public class AuthCallbacksTest {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final IdpResponse user = new IdpResponse("uid-1", "a@b.c");

    /**
     * Each test starts with no current user, so getCurrentUser reflects only what the callbacks
     * under test did.
     */
    @Before
    public void signedOut() {
        auth.signOut();
    }

    @Test
    public void aTokenSignsTheUserInAndAnInvalidUserSignsOut() {
        new AuthCallbackAdapter(auth, 0).onTokenReceived(new TokenResponse("t1"), user);
        assertSame(user, auth.getCurrentUser());
        assertEquals("t1", user.getIdToken());
        new AuthCallbackAdapter(auth, 1).onFailure(new Status(17091, null));
        assertNull(auth.getCurrentUser());

        auth.updateCurrentUser(user);
        new AuthRefreshCallback(auth, user).onSuccess();
        assertSame(user, auth.getCurrentUser());
        // onSuccess left the user in place; this failure status, by contrast, is expected to clear
        // the current user.
        new AuthRefreshCallback(auth, user).onFailure(new Status(17011, null));
        assertNull(auth.getCurrentUser());
    }

    @Test
    public void reauthenticationAcceptsOnlyTheSameUser() {
        List<Object> results = new ArrayList<>();
        for (String uid : new String[] {"uid-1", "uid-2"}) {
            ReauthenticateWithPhoneTask task = new ReauthenticateWithPhoneTask(new PhoneAuthCredential("s", "123"), null);
            task.user = user;
            task.accountInfo = new PhoneSession(uid, "a@b.c", true, null, null, null, null, null, 0, 0, false, null, null);
            task.tokenResponse = new TokenResponse("t-" + uid);
            task.callback = new TokenResultCallback(auth);
            // Records the status when one is given, otherwise the result, so results gets exactly
            // one entry per loop round.
            task.taskResult = (result, status) -> results.add(status == null ? result : status);
            task.deliverResult();
        }
        assertEquals("uid-1", ((SignInResult) results.get(0)).getUser().getUid());
        assertEquals("t-uid-1", auth.getCurrentUser().getIdToken());
        assertEquals(17024, ((Status) results.get(1)).getStatusCode());
    }
}
