package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Reacts to a refresh result for one user against the current auth state.
 */
public final class AuthRefreshCallback implements auth.signin.ResultCallback {
    public final FirebaseAuth auth;
    public final FirebaseUser user;

    public AuthRefreshCallback(FirebaseAuth auth, FirebaseUser user) {
        this.auth = auth;
        this.user = user;
    }

    @Override
    public final void onSuccess() {
        // Acts only when a current user exists and its uid matches this user's, ignoring
        // case.
        if (this.auth.getCurrentUser() != null && this.auth.getCurrentUser().getUid().equalsIgnoreCase(this.user.getUid()))
            this.auth.notifyCurrentUserReloaded();
    }

    @Override
    public final void onFailure(Status status) {
        // Same three codes as mode 0 of AuthCallbackAdapter.
        int code = status.getStatusCode();
        // Only these status codes end the current session
        if (code == 17011 || code == 17021 || code == 17005)
            this.auth.signOut();
    }
}
