// Stand-in for Firebase App Check (not served here): makes the provider of App Check tokens.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
