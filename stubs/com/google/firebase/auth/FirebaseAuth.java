// Stand-in for Firebase Auth (not served here). No sign-in service is rebuilt: the user that the sign-in
// stand-in names is kept in this process until signOut().
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import auth.internal.FirebaseUser;
import authapi.TokenResponse;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        // The app is ignored in this stub, unlike Firebase Auth, which keeps one instance per app.
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    synchronized void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    /** Makes the given user the signed-in one, as the sign-in stand-in does. */
    public Task<Void> updateCurrentUser(FirebaseUser user) {
        setCurrentUser(user);
        return Tasks.forResult(null);
    }

    public void signOut() {
        // This stub tells no listeners, unlike Firebase Auth's signOut.
        setCurrentUser(null);
    }

    /** Reauthentication needs the sign-in service, which this stand-in does not have. */
    public Task<AuthResult> reauthenticate(FirebaseUser user, AuthCredential credential) {
        return Tasks.forException(new UnsupportedOperationException("No sign-in service: reauthentication is not offered"));
    }

    /** Makes user, with its new token, the signed-in user (Firebase Auth's internal update on a token). */
    public static void updateCurrentUserWithToken(FirebaseAuth auth, FirebaseUser user, TokenResponse tokenResponse, boolean persist, boolean notifyListeners) {
        user.setTokenResponse(tokenResponse);
        auth.setCurrentUser(user);
    }

    /** Tells that the signed-in user was reloaded; this stand-in keeps no listeners to tell. */
    public void notifyCurrentUserReloaded() {
    }
}
