// Stand-in for FirebaseUI Auth (not served here): the sign-in flow is the plain screen KickoffActivity.
package com.firebase.ui.auth;

import android.content.Intent;

public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class SignInIntentBuilder {
        public Intent build() {
            // No flow parameters, unlike FirebaseUI.
            return new Intent(KickoffActivity.ACTION_SIGN_IN);
        }
    }
}
