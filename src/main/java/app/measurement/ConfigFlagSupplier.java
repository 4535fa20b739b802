/*
 * Singleton ValueSupplier whose getValue reads ConfigRegistry.FLAGS, which loads that class, then
 * returns w2.OooOo0o.OooO00o().OooO0Oo().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w2;

import java.util.List;

public final class ConfigFlagSupplier implements ValueSupplier {
    public static final ConfigFlagSupplier instance = new ConfigFlagSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return w2.OooOo0o.OooO00o().OooO0Oo();
    }
}
