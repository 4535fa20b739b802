package app.internal;

import android.util.SparseIntArray;

import policy.ClientFeatureRegistry;
import policy.RetryPolicy;

public final class RetryConfig {
    public final SparseIntArray retryCounts;
    public final RetryPolicy policy;

    public RetryConfig() {
        ClientFeatureRegistry retryPolicy = ClientFeatureRegistry.INSTANCE;
        this.retryCounts = new SparseIntArray();
        this.policy = retryPolicy;
    }
}
