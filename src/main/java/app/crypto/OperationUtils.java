package app.crypto;

import com.google.firebase.FirebaseApp;

import auth.signin.IdpResponse;

/**
 * Builds the user of an app from the account info that the sign-in service returned.
 */
public final class OperationUtils {
    private OperationUtils() {
    }

    /**
     * app is not read. The user comes from the local id, email and credential alone.
     */
    public static IdpResponse create(FirebaseApp app, PhoneSession accountInfo) {
        IdpResponse user = new IdpResponse(accountInfo.localId, accountInfo.email);
        user.defaultCredential = accountInfo.defaultCredential;
        return user;
    }
}
