package app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public class ServiceLocator implements AnalyticsConnector {
    public static volatile AnalyticsConnector sInstance;

    public ServiceLocator(AppMeasurementSdk config) {
        // A null config fails here with a NullPointerException carrying the message "null
        // reference".
        Objects.requireNonNull(config, "null reference");
        // the map is created but not kept
        new ConcurrentHashMap<>();
    }
}
