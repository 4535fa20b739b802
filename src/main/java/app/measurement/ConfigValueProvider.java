/*
 * Supplies a value read through a chain of static accessors, shared as a single instance of
 * ValueSupplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.w0;

public final class ConfigValueProvider implements ValueSupplier {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    @Override
    public final Object getValue() {
        return ((w0) v0.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
    }
}
