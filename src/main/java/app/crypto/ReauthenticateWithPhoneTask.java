/*
 * Reauthenticates the signed-in user with a phone credential. The constructor requires a
 * credential, clears its autoCreate flag, and packs it with the tenant id into a TokenRequest.
 * buildCall wraps this task in an OperationCall run by a TaskApiCall. When a result arrives,
 * deliverResult either completes with an error status or hands the token to the callback and
 * completes with a SignInResult.
 */
package app.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.AuthResult;
import auth.signin.IdpResponse;
import auth.signin.SignInResult;
import auth.signin.TokenCallback;

public final class ReauthenticateWithPhoneTask extends TypedOperation<AuthResult, TokenCallback> {

	public final TokenRequest tokenRequest;

	public ReauthenticateWithPhoneTask(PhoneAuthCredential credential, String tenantId) {
		super(2);
		Preconditions.checkNotNull(credential, "credential cannot be null");
		// The flag is cleared on the caller's credential object itself, before it is stored in the
		// request.
		credential.autoCreate = false;
		this.tokenRequest = new TokenRequest(credential, tenantId);
    }

	@Override
	public final TaskApiCall<AuthClient, AuthResult> buildCall() {
    	TaskApiCall.Builder<AuthClient, AuthResult> builder = TaskApiCall.builder();
		builder.run(new OperationCall(this));
		return builder.build();
   	}

	@Override
	public final void deliverResult() {
        // The response is built from the app and accountInfo fields inherited from TypedOperation.
        IdpResponse response = OperationUtils.create(this.app, this.accountInfo);
        // The uid comparison ignores case. A mismatch, another user than the signed-in one,
        // fails with status 17024 and leaves the stored token untouched.
        if(!this.user.getUid().equalsIgnoreCase(response.getUid())) {
            Status status = new Status(17024, null);
            this.completed = true;
            this.taskResult.setResult(null, status);
        } else {
            // The callback sees the token response before the task result is set, and completed is
            // set before either result is delivered.
            this.callback.onTokenReceived(this.tokenResponse, response);
            SignInResult signInResult = new SignInResult(response);
            this.completed = true;
            this.taskResult.setResult(signInResult, null);
        }
    }

	@Override
	public final String getMethodName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }
}
