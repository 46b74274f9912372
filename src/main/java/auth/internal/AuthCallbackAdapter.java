/*
 * Connects sign-in token and failure callbacks to a FirebaseAuth instance. An integer mode, fixed
 * at construction, chooses the behaviour. For a received token, both modes call
 * FirebaseAuth.updateCurrentUserWithToken. For a failure, both modes sign out on a fixed set of
 * status codes.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import authapi.TokenResponse;

public final class AuthCallbackAdapter implements auth.signin.TokenCallback, auth.signin.FailureCallback {
	// Selects which of the two callback behaviours is used
	public final int mode;
	public final FirebaseAuth auth;

	public AuthCallbackAdapter(FirebaseAuth auth, int mode) {
		this.mode = mode;
		switch (mode) {
		case 0:
			this.auth = auth;
			break;
		default:
			this.auth = auth;
			break;
		}
	}

	 @Override
	 public final void onFailure(Status status) {
		 switch (this.mode) {
		 case 0:
			 int code = status.getStatusCode();
			 // Mode 0 signs out only for these three codes. Any other code is ignored.
			 if (code == 17011 || code == 17021 || code == 17005) {
				 this.auth.signOut();
				 break;
			 }
			 break;
		 case 1:
		 default:
			 int errorCode = status.getStatusCode();
			 // Mode 1 and any other non-zero mode add 17091 to mode 0's three codes.
			 if (errorCode == 17011 || errorCode == 17021 || errorCode == 17005 || errorCode == 17091) {
				 this.auth.signOut();
				 return;
			 }
			  return;
		 }
	 }

	 @Override
	 public final void onTokenReceived(TokenResponse tokenResponse, FirebaseUser user) {
		 switch (this.mode) {
		 case 0:
			 FirebaseAuth.updateCurrentUserWithToken(this.auth, user, tokenResponse, true, true);
			 break;
		 default:
			 // Only non-zero modes null-check the inputs and store the token on the user before
			 // the update.
			 Objects.requireNonNull(tokenResponse, "null reference");
			 Objects.requireNonNull(user, "null reference");
			 user.setTokenResponse(tokenResponse);
			 FirebaseAuth.updateCurrentUserWithToken(this.auth, user, tokenResponse, true, true);
			 break;
		 }
	 }
}
