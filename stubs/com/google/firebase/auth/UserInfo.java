// Stand-in for Firebase Auth (not served here): what identifies a signed-in user.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getEmail();
}
