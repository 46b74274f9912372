// Stand-in for FirebaseUI Auth (not served here): the outcome of a sign-in, carried in the result Intent.
// Its error is the app's copy of FirebaseUiException (app.result.ErrorCodeException).
package com.firebase.ui.auth;

import android.content.Intent;

import app.result.ErrorCodeException;

public class IdpResponse {
    private final String email;
    private final ErrorCodeException error;

    public IdpResponse(String email, ErrorCodeException error) {
        this.email = email;
        this.error = error;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra("email"), (ErrorCodeException) resultIntent.getSerializableExtra("error"));
    }

    public static Intent getErrorIntent(ErrorCodeException e) {
        return new IdpResponse(null, e).toIntent();
    }

    public Intent toIntent() {
        // Two extras; FirebaseUI parcels the whole response as one.
        return new Intent().putExtra("email", email).putExtra("error", error);
    }

    public ErrorCodeException getError() {
        return error;
    }
}
