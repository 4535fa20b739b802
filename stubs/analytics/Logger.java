package analytics;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's app-facing handle (outside code) that the ads SDK registers with
 * its measurement manager: who it logs for (origin and app id) and its default parameters.
 */
public final class Logger {
    public final String origin;
    public final String appId;
    public final Bundle params;

    public Logger(String origin, String appId, Bundle params) {
        this.origin = origin;
        this.appId = appId;
        this.params = params;
    }
}
