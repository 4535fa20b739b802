/*
 * Supplies a configuration value on demand through one shared instance, fetching it anew at every
 * getValue call instead of caching it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier
{
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return i0.OooOo0o.OooO00o().OooOOOo();
    }
}
