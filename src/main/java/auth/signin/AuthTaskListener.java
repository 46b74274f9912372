package auth.signin;

import android.content.Context;

import auth.internal.AuthOutcome;

public final class AuthTaskListener implements g3.e_2, g3.f_2 {
    public final int variant;
    public final g3.i_2 source;
    public final Context context;

    /**
     * Every variant stores the same source and context; variant only selects a branch in d and e.
     */
    public AuthTaskListener(g3.i_2 source, Context context, int variant) {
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
    public final void d(Exception exc) {
        // Every variant passes the exception to source.a.p and then resets SignInState with the
        // stored context.
        switch (this.variant) {
            case 0:
                this.source.a.p(exc);
                SignInState.reset(this.context);
                return;
            case 2:
                this.source.a.p(exc);
                SignInState.reset(this.context);
                return;
            default:
                this.source.a.p(exc);
                SignInState.reset(this.context);
                return;
        }
    }

    @Override
    public final void e(Object obj) {
        // Each branch casts obj to AuthOutcome, which throws ClassCastException for any other
        // type; the result is delivered before SignInState is reset.
        switch (this.variant) {
            case 1:
                this.source.a.q((AuthOutcome) obj);
                SignInState.reset(this.context);
                return;
            case 3:
                this.source.a.q((AuthOutcome) obj);
                SignInState.reset(this.context);
                return;
            default:
                this.source.a.q((AuthOutcome) obj);
                SignInState.reset(this.context);
                return;
        }
    }
}
