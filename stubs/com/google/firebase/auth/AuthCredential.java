// Stand-in for Firebase Auth (not served here): a credential that a sign-in takes.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
