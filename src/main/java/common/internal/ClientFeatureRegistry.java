/*
 * Adds a shared DEFAULT_INSTANCE on top of the inherited Play services check, with no behaviour of
 * its own.
 */
package common.internal;

import common.availability.RetryPolicy;

/**
 * The availability check the service clients use.
 */
public final class ClientFeatureRegistry extends RetryPolicy {
    public static final ClientFeatureRegistry DEFAULT_INSTANCE = new ClientFeatureRegistry();
}
