// Stand-in for Firebase Auth (not served here): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    auth.internal.FirebaseUser getUser();

    /** What the sign-in's provider told of the user, where the result carries it. */
    default auth.internal.Credential getCredential() {
        return null;
    }

    /** The provider's credential, where the result carries it. */
    default auth.internal.AdditionalInfo getAdditionalInfo() {
        return null;
    }
}
