package app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.config.ServiceConfig;

public class ServiceLocator implements ServiceApi {
    public static volatile ServiceApi sInstance;

    public ServiceLocator(ServiceConfig config) {
        // A null config fails here with a NullPointerException carrying the message "null
        // reference".
        Objects.requireNonNull(config, "null reference");
        // the map is created but not kept
        new ConcurrentHashMap<>();
    }
}
