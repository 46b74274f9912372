// Stand-in for Firebase (not served here): no user is signed in.
package com.google.firebase.internal.api;

public class FirebaseNoSignedInUserException extends Exception {
    public FirebaseNoSignedInUserException(String message) {
        super(message);
    }
}
