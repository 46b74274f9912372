/*
 * Wraps a list of sign-in method names; getSignInMethods returns the same list reference it was
 * given.
 */
package auth.signin;

import java.util.List;

import com.google.firebase.auth.SignInMethodQueryResult;

public final class StringListResult implements SignInMethodQueryResult {
    public final List<String> values;

    public StringListResult(List<String> list) {
        this.values = list;
    }

    @Override
    public final List<String> getSignInMethods() {
        return this.values;
    }
}
