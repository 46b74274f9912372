package app.crypto;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.FirebaseApp;

import auth.internal.FirebaseUser;
import authapi.TokenResponse;

/**
 * A Firebase Auth API operation: buildCall sends its request to the sign-in service, which answers
 * with the account info and token that deliverResult turns into the result, through the callback,
 * into taskResult. The sign-in service is a plain stand-in here: nothing answers a call.
 */
public abstract class TypedOperation<ResultT, CallbackT> {
    /**
     * kind is the only field fixed at construction. The others are public and stay null or false
     * until a caller sets them.
     */
    public final int kind;
    public FirebaseApp app;
    /** The signed-in user that the operation is for. */
    public FirebaseUser user;
    public PhoneSession accountInfo;
    public TokenResponse tokenResponse;
    public CallbackT callback;
    public OperationResultSink<ResultT> taskResult;
    public boolean completed;

    public TypedOperation(int kind) {
        this.kind = kind;
    }

    public abstract TaskApiCall<AuthClient, ResultT> buildCall();

    public abstract String getMethodName();

    public abstract void deliverResult();
}
