package app.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.a_2;

import auth.internal.OperationResult;
import auth.signin.SignInResponse;
import auth.signin.SignInResult;
import auth.signin.TokenCallback;

public final class ReauthenticateWithPhoneTask extends AbstractOperation<OperationResult, TokenCallback> {

	public final TokenRequest tokenRequest;

	public ReauthenticateWithPhoneTask(a_2 credential, String tenantId) {
		super(2);
		Preconditions.checkNotNull(credential, "credential cannot be null");
		// This changes the caller's credential object before the request wraps it.
		credential.s = false;
		this.tokenRequest = new TokenRequest(credential, tenantId);
    }

	@Override
	public final i2.l_2<AuthClient, OperationResult> createApiCall() {
        KeysetHandle operation = new KeysetHandle(this);
    	i2.l_2.a_2 builder = i2.l_2.a();
		builder.a = operation;
		return builder.a();
   	}

	@Override
	public final void execute() {
        SignInResponse response = ResponseDecoder.toSignInResponse(this.request, this.clientKey);
        // The tenant comparison ignores case. A mismatch, including a null tenant in the response,
        // fails with status 17024 and leaves the stored token untouched.
        if(!this.firebaseApp.getTenantId().equalsIgnoreCase(response.info.tenantId)) {
            Status status = new Status(17024, null);
            // The completed flag is set before the receiver is notified on both paths.
            this.completed = true;
            this.resultReceiver.complete(null, status);
        } else {
            // The token is updated before the result is delivered.
            this.handler.onTokenUpdated(this.requestId, response);
            SignInResult signInResult = new SignInResult(response);
            this.completed = true;
            this.resultReceiver.complete(signInResult, null);
        }
    }

	@Override
	public final String getName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }
}
