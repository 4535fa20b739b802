// Stand-in for the transport runtime's global metrics (renamed outside code) that
// app.executor.StorageMetricsEncoder reads its storage metrics from.
package metrics;

public final class StorageMetrics {
    public final MetricsData metrics;

    public StorageMetrics(MetricsData metrics) {
        this.metrics = metrics;
    }
}
