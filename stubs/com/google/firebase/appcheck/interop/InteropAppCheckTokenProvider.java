// Stand-in for Firebase App Check (not served here): what other Firebase SDKs get App Check tokens from.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
