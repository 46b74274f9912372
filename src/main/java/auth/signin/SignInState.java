package auth.signin;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The pending browser sign-in of the default app.
 */
public final class SignInState {
    private SignInState() {
    }

    /** Forgets the pending browser sign-in: its session store is cleared. */
    public static void reset(Context context) {
        // Throws if the default FirebaseApp has not been initialized, since its name picks the
        // session store.
        BrowserSessionStore.clearAll(BrowserSessionStore.getSessionStore(context, FirebaseApp.getInstance().getName()));
    }
}
