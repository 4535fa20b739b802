/*
 * Converts a zzau into editable fields and back. from copies OooOo0O, OooOo and OooOoO0 and takes
 * params from OoooO called on the OooOo0o field. build wraps a fresh Bundle copy of params in a
 * new zzas.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

/** An event taken apart so its parameters can be changed, then built again. */
public final class EventBuilder {
    public String name;
    public String origin;
    public long timestamp;
    public Bundle params;

    public static EventBuilder from(zzau event) {
        EventBuilder builder = new EventBuilder();
        builder.name = event.OooOo0O;
        builder.origin = event.OooOo;
        builder.timestamp = event.OooOoO0;
        builder.params = event.OooOo0o.OoooO();
        return builder;
    }

    public final zzau build() {
        // Copying params means later edits to this builder's Bundle don't reach the zzau already
        // built.
        return new zzau(name, new zzas(new Bundle(params)), origin, timestamp);
    }
}
