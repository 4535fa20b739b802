/*
 * Singleton ValueSupplier whose getValue reads ConfigRegistry.FLAGS, which loads that class, then
 * returns i0.OooOo0o.OooO00o().OooOoo0().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class ClientFlagSupplier implements ValueSupplier {
    public static final ClientFlagSupplier instance = new ClientFlagSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return i0.OooOo0o.OooO00o().OooOoo0();
    }
}
