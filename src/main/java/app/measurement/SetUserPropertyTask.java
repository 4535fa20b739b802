/*
 * Applies a name/value pair to the client's sink after the sink's thread check, updating the
 * sink's appVersion and appMetadata fields.
 */
package app.measurement;

public final class SetUserPropertyTask implements Runnable {
    public final String origin;
    public final long timestamp;
    public final String value;
    public final ClientWrapper owner;
    public final String name;

    public SetUserPropertyTask(ClientWrapper owner, String name, String value, String origin, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

   @Override
    public final void run() {
        String newValue = this.value;
        ClientWrapper client = owner;
        String propertyName = name;
        // With no name, the sink changes only when its appVersion is null or already equals the
        // new value, and appMetadata is then cleared. A differing non-null appVersion leaves both
        // fields as they were.
        if (propertyName == null) {
            AppMeasurementSink sink = client.sink;
            sink.getThreadChecker().checkThread();
            String currentAppId = sink.appVersion;
            if (currentAppId == null || currentAppId.equals(newValue)) {
                sink.appVersion = newValue;
                sink.appMetadata = null;
            }
            return;
        }
        // With a name, both fields are overwritten unconditionally: appMetadata becomes a new
        // ConditionalUserProperty built from origin, name and timestamp.
        ConditionalUserProperty property = new ConditionalUserProperty(origin, propertyName, timestamp);
        AppMeasurementSink sink = client.sink;
        sink.getThreadChecker().checkThread();
        String currentAppId = sink.appVersion;
        if (currentAppId != null) {
            currentAppId.equals(newValue);
        }
        sink.appVersion = newValue;
        sink.appMetadata = property;
   }
}
