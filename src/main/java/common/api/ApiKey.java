/*
 * A value key for ClientHost's connection map, combining an Api and its options.
 */
package common.api;

import java.util.Objects;

import common.api.internal.Api;

/**
 * Identifies one API with its options; calls with equal keys share a ClientConnection.
 */
public final class ApiKey {
    public final Api api;
    public final Object options;

    public ApiKey(Api api, Object options) {
        this.api = api;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        // The Api is compared by identity and the options by equals, so keys match only for the
        // same Api instance with equal options.
        return o instanceof ApiKey && ((ApiKey) o).api == api && Objects.equals(((ApiKey) o).options, options);
    }

    @Override
    public int hashCode() {
        // Uses the Api's identity hash to agree with the identity comparison in equals.
        return Objects.hash(System.identityHashCode(api), options);
    }

    @Override
    public String toString() {
        return api.name;
    }
}
