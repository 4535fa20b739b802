/*
 * Supplies a setting through INSTANCE as an Integer, narrowing OooO0OO() of the object from
 * i0.OooOo0o.OooO00o() with an int cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class MaxEventCountProvider implements ValueSupplier {
    public static final MaxEventCountProvider INSTANCE = new MaxEventCountProvider();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return Integer.valueOf((int) i0.OooOo0o.OooO00o().OooO0OO());
    }
}
