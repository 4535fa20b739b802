package app.internal;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Singleton holder for the root telemetry configuration.
 */
public final class RootTelemetryManager {
    /**
     * A default configuration with telemetry disabled.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static RootTelemetryManager instance;
    /**
     * Starts null; DEFAULT_CONFIG is never assigned here.
     */
    public RootTelemetryConfiguration config;

    /**
     * Returns the single instance of {@link RootTelemetryManager}.
     */
    public static synchronized RootTelemetryManager getInstance() {
        // Synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new RootTelemetryManager();
        }

        return instance;
    }
}
