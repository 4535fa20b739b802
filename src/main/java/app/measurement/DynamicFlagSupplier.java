/*
 * Singleton ValueSupplier that returns OooO0O0() of the object from c1.OooOo0o.OooOo0O.OooO00o(),
 * cast to d1.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.d1;

public final class DynamicFlagSupplier implements ValueSupplier {
    public static final DynamicFlagSupplier instance = new DynamicFlagSupplier();

    @Override
    public final Object getValue() {
        return ((d1) c1.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
    }
}
