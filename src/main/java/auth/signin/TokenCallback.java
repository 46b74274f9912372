package auth.signin;

import app.crypto.TokenResponse;
import auth.internal.FirebaseUser;

/**
 * Delivers a TokenResponse together with a FirebaseUser in one call.
 */
public interface TokenCallback {
    /**
     * @param tokenResponse   the response
     * @param firebaseUser    the Firebase user
     */
    void deliverResult(TokenResponse tokenResponse, FirebaseUser firebaseUser);
}
