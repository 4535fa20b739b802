/*
 * Callable that runs the sink's connection check and the database initialization check. It then
 * returns whatever EventDatabase.getAppInstanceIdForApp gives for the stored appId, with no
 * caching or conversion here.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class InstanceIdCallable implements Callable {
    public final ClientWrapper owner;
    public final String appId;

    public InstanceIdCallable(ClientWrapper owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() throws Exception {
        ClientWrapper client = owner;
        client.sink.checkConnected();
        EventDatabase appInstanceIdClient = client.sink.database;
        AppMeasurementSink.requireInitialized(appInstanceIdClient);
        return appInstanceIdClient.getAppInstanceIdForApp(appId);
    }
}
