/*
 * Singleton ValueSupplier whose getValue reads ConfigRegistry.FLAGS, which loads that class, then
 * returns f1.OooOo0o.OooO00o().OooO0O0().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f1;

import java.util.List;

public final class ServiceFlagSupplier implements ValueSupplier {
    public static final ServiceFlagSupplier instance = new ServiceFlagSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return f1.OooOo0o.OooO00o().OooO0O0();
    }
}
