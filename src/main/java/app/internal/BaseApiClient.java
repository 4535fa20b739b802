/*
 * Abstract base for API clients that passes null to its superclass and defines zero default flags.
 */
package app.internal;

import base.BaseClient;
import common.api.ClientCallbacks;

public abstract class BaseApiClient extends BaseClient implements ClientCallbacks {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseApiClient() {
        super(null);
    }
}
