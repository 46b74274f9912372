package auth.signin;

import android.content.Context;

import com.google.firebase.auth.AuthResult;

public final class AuthTaskListener implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener {
    public final int variant;
    public final com.google.android.gms.tasks.TaskCompletionSource<AuthResult> source;
    public final Context context;

    /**
     * Every variant stores the same source and context; variant only selects a branch in onFailure and onSuccess.
     */
    public AuthTaskListener(com.google.android.gms.tasks.TaskCompletionSource<AuthResult> source, Context context, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.source = source;
                this.context = context;
                return;
            case 2:
                this.source = source;
                this.context = context;
                return;
            case 3:
                this.source = source;
                this.context = context;
                return;
            case 4:
                this.source = source;
                this.context = context;
                return;
            case 5:
                this.source = source;
                this.context = context;
                return;
            default:
                this.source = source;
                this.context = context;
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every variant passes the exception to source.setException and then resets SignInState with the
        // stored context.
        switch (this.variant) {
            case 0:
                this.source.setException(exception);
                SignInState.reset(this.context);
                return;
            case 2:
                this.source.setException(exception);
                SignInState.reset(this.context);
                return;
            default:
                this.source.setException(exception);
                SignInState.reset(this.context);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Each branch casts result to AuthResult, which throws ClassCastException for any other
        // type; the result is delivered before SignInState is reset.
        switch (this.variant) {
            case 1:
                this.source.setResult((AuthResult) result);
                SignInState.reset(this.context);
                return;
            case 3:
                this.source.setResult((AuthResult) result);
                SignInState.reset(this.context);
                return;
            default:
                this.source.setResult((AuthResult) result);
                SignInState.reset(this.context);
                return;
        }
    }
}
