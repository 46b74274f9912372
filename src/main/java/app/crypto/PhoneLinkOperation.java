/*
 * Operation that links a phone credential to the signed-in account, handing the call to
 * OperationCall and reporting the outcome.
 */
package app.crypto;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import auth.signin.IdpResponse;
import auth.signin.SignInResult;
import auth.signin.TokenCallback;

public final class PhoneLinkOperation extends TypedOperation<AuthResult, TokenCallback> {
    public final com.google.firebase.auth.PhoneAuthCredential credential;

    public PhoneLinkOperation(com.google.firebase.auth.PhoneAuthCredential credential) {
        super(2);
        this.credential = credential;
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> buildCall() {
        TaskApiCall.Builder<AuthClient, AuthResult> builder = TaskApiCall.builder();
        // The call body is an OperationCall given this operation, which holds the credential.
        builder.run(new OperationCall(this));
        return builder.build();
    }

    @Override
    public final String getMethodName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void deliverResult() {
        // The inherited app and accountInfo build the response, the callback gets it along with
        // the token response, and completed is set before the task result is published.
        IdpResponse phoneLinkInfo = OperationUtils.create(app, accountInfo);
        callback.onTokenReceived(tokenResponse, phoneLinkInfo);
        SignInResult signInResult = new SignInResult(phoneLinkInfo);
        completed = true;
        taskResult.setResult(signInResult, null);
    }
}
