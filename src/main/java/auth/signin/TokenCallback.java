package auth.signin;

import authapi.TokenResponse;
import auth.internal.FirebaseUser;

/**
 * Delivers a TokenResponse together with a FirebaseUser in one call.
 */
public interface TokenCallback {
    /**
     * @param tokenResponse   the response
     * @param firebaseUser    the Firebase user
     */
    void onTokenReceived(TokenResponse tokenResponse, FirebaseUser firebaseUser);
}
