/*
 * Token callback that stores each received token on its user, then passes both to FirebaseAuth to
 * update the current user.
 */
package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import authapi.TokenResponse;

public class TokenResultCallback implements auth.signin.TokenCallback {
	public TokenResultCallback(FirebaseAuth auth) {
		this.auth = auth;
	}

	public final FirebaseAuth auth;

	@Override
	public final void onTokenReceived(TokenResponse tokenResponse, FirebaseUser user) {
		Objects.requireNonNull(tokenResponse, "null reference");
		Objects.requireNonNull(user, "null reference");
		user.setTokenResponse(tokenResponse);
		Objects.requireNonNull(this.auth);
		// The last flag here is false, while AuthCallbackAdapter passes true for both flags.
		FirebaseAuth.updateCurrentUserWithToken(this.auth, user, tokenResponse, true, false);
	}
}
