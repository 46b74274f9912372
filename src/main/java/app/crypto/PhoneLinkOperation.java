package app.crypto;

import i2.OperationBuilder;
import auth.internal.AuthResponse;
import auth.signin.PhoneLinkInfo;
import auth.signin.SignInResult;
import auth.signin.TokenCallback;

public final class PhoneLinkOperation extends TypedOperation<AuthResponse, TokenCallback> {
    public final com.google.firebase.auth.a_2 credential;

    public PhoneLinkOperation(com.google.firebase.auth.a_2 credential) {
        super(2);
        this.credential = credential;
    }

    @Override
    public final OperationBuilder<AuthClient, AuthResponse> buildCall() {
        OperationBuilder.Builder builder = OperationBuilder.builder();
        builder.call = new ValueHolder(this);
        return builder.build();
    }

    @Override
    public final String getMethodName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void deliverResult() {
        PhoneLinkInfo phoneLinkInfo = OperationUtils.create(app, accountInfo);
        callback.onUpdated(tokenResponse, phoneLinkInfo);
        SignInResult signInResult = new SignInResult(phoneLinkInfo);
        completed = true;
        taskResult.setResult(signInResult, null);
    }
}
