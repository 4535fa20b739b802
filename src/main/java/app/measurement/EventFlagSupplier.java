/*
 * Singleton ValueSupplier whose getValue reads ConfigRegistry.FLAGS, which loads that class, then
 * returns e2.OooOo0o.OooO00o().OooO0OO().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e2;

import java.util.List;

public final class EventFlagSupplier implements ValueSupplier {
    public static final EventFlagSupplier instance = new EventFlagSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return e2.OooOo0o.OooO00o().OooO0OO();
    }
}
