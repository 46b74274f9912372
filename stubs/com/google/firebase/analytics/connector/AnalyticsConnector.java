// Stand-in for Firebase Analytics (not served here): the connector other Firebase SDKs log through.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
