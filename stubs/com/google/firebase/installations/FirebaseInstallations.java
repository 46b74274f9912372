// Stand-in for Firebase Installations (not served here): the installation id service of an app.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

public class FirebaseInstallations {
    /**
     * All arguments are ignored here.
     */
    public FirebaseInstallations(FirebaseApp app, Provider<UserAgentPublisher> userAgent, Provider<HeartBeatInfo> heartBeatInfo) {
    }
}
