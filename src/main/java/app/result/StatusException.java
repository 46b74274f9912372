/*
 * Exception whose message comes from ErrorCodes.toFriendlyMessage(code), carrying the FirebaseUI
 * IdpResponse; the code itself is not stored.
 */
package app.result;

import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;

public class StatusException extends Exception {
	public IdpResponse status;

	public StatusException(int code, IdpResponse credential) {
		super(ErrorCodes.toFriendlyMessage(code));
		this.status = credential;
	}
}
