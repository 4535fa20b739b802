// Stand-in for the transport runtime's storage metrics values (renamed outside code), encoded by
// app.executor.StorageMetricsEncoder.
package metrics;

public final class MetricsData {
}
