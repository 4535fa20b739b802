/*
 * Supplies a setting through INSTANCE as an Integer, narrowing OooOO0() of the object from
 * i0.OooOo0o.OooO00o() with an int cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class MaxUserPropertyProvider implements ValueSupplier {
    public static final MaxUserPropertyProvider INSTANCE = new MaxUserPropertyProvider();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return Integer.valueOf((int) i0.OooOo0o.OooO00o().OooOO0());
    }
}
