// Stand-in for Firebase core (not served here): the user agent of the Firebase SDKs in use.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
