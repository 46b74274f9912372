// Stand-in for Play services measurement (not served here): the analytics SDK that the connector wraps.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
}
