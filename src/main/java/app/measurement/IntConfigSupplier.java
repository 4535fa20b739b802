/*
 * Supplies a configuration value as a boxed Integer through one shared instance, fetching it anew
 * at every getValue call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class IntConfigSupplier implements ValueSupplier
{
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return (int) i0.OooOo0o.OooO00o().OooO0o();
    }
}
