/*
 * Checks that a successful sign-in reported to AuthTaskListener completes the waiting task with
 * that same result object. It also checks that the listener empties the browser session store for
 * the default app. A pending session entry is written first, so the empty store afterwards shows
 * the listener removed it.
 */
package auth.signin;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthTaskListenerTest {
    @Test
    public void aFinishedSignInClearsTheBrowserSession() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences store = BrowserSessionStore.getSessionStore(context, "[DEFAULT]");
        // commit() writes synchronously, so the entry is in the store before the listener runs.
        store.edit().putString("com.google.firebase.auth.internal.EVENT_ID.x.SESSION_ID", "pending").commit();
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        SignInResult result = new SignInResult(new IdpResponse("uid-1", "a@b.c"), null, null);

        new AuthTaskListener(source, context, 1).onSuccess(result);

        assertSame(result, source.getTask().getResult());
        assertTrue(store.getAll().isEmpty());
    }
}
