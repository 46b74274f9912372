// Stand-in for Firebase core (not served here): the heartbeat reported with requests.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
}
