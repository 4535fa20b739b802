package signin.internal;

import com.google.android.gms.common.Feature;

/**
 * Holds the client telemetry feature and a list containing it.
 */
public final class TelemetryFeatures {

    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY");

    /**
     * Array form for APIs that take a feature list; it holds the same instance as
     * TELEMETRY_FEATURE.
     */
    public static final Feature[] TELEMETRY_FEATURES = {
            TELEMETRY_FEATURE
    };
}
