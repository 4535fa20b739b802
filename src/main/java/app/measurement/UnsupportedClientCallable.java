/*
 * Callable whose call runs the sink's connection check and then calls reportUnsupported on the
 * sink's ServiceClient. It then always throws IllegalStateException, so it never returns a value.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

public final class UnsupportedClientCallable implements Callable {
    public final ClientWrapper owner;

    public UnsupportedClientCallable(ClientWrapper owner, zzau event, String origin) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        ClientWrapper client = owner;
        client.sink.checkConnected();
        ServiceClient serviceClient = client.sink.clientStore;
        AppMeasurementSink.requireInitialized(serviceClient);
        serviceClient.reportUnsupported();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
