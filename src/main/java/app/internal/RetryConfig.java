/*
 * Pairs an empty sparse int map for retry counts with the ClientFeatureRegistry default instance,
 * which serves as the retry policy.
 */
package app.internal;

import android.util.SparseIntArray;

import common.availability.RetryPolicy;
import common.internal.ClientFeatureRegistry;

public final class RetryConfig {
    public final SparseIntArray retryCounts;
    public final RetryPolicy policy;

    public RetryConfig() {
        ClientFeatureRegistry retryPolicy = ClientFeatureRegistry.DEFAULT_INSTANCE;
        this.retryCounts = new SparseIntArray();
        this.policy = retryPolicy;
    }
}
