/*
 * Runnable that carries one zzau event and its origin string to a client. run performs the sink's
 * connection check first, then passes both values unchanged to handleEventForApp.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

public final class EventDispatchTask implements Runnable {
    public final ClientWrapper owner;
   public final zzau event;
   public final String origin;

    public EventDispatchTask(ClientWrapper owner, zzau event, String origin) {
        this.owner = owner;
        this.event = event;
        this.origin = origin;
    }

    @Override
    public final void run() {
        ClientWrapper client = owner;
        client.sink.checkConnected();
        zzau event1 = event;
        String origin1 = origin;
        client.sink.handleEventForApp(event1, origin1);
    }
}
