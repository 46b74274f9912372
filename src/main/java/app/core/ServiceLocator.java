package app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public class ServiceLocator implements AnalyticsConnector {
    public static volatile AnalyticsConnector sInstance;

    public ServiceLocator(AppMeasurementSdk appMeasurementSdk) {
        // A null appMeasurementSdk fails here with a NullPointerException carrying the message "null
        // reference".
        Objects.requireNonNull(appMeasurementSdk, "null reference");
        // the map is created but not kept
        new ConcurrentHashMap<>();
    }
}
