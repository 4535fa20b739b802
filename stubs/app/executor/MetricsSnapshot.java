// Stand-in for the transport runtime's client metrics (renamed outside code) that
// app.executor.ClientMetricsEncoder encodes.
package app.executor;

public final class MetricsSnapshot {
    public final Object clientMetrics;

    public MetricsSnapshot(Object clientMetrics) {
        this.clientMetrics = clientMetrics;
    }

    public Object getClientMetrics() {
        return clientMetrics;
    }
}
