/*
 * Listener for phone verification outcomes. Subclasses must handle completion and failure. Timeout
 * only logs a message, and code-sent does nothing unless overridden.
 */
package auth.internal;

import com.google.android.gms.common.logging.Logger;

public abstract class PhoneAuthCallbacks {
	public static final Logger logger = new Logger("PhoneAuthProvider");

	public void onCodeAutoRetrievalTimeOut(String code) {
		logger.i("Sms auto retrieval timed-out.", new Object[0]);
	}

	public void onCodeSent(String code, ResponseBase response) {
	}

	public abstract void onVerificationCompleted(com.google.firebase.auth.PhoneAuthCredential credential);

	public abstract void onVerificationFailed(com.google.firebase.FirebaseException exception);
}
