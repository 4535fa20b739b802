/*
 * Supplies a setting value through the shared INSTANCE by returning what OooOoO0() gives on the
 * object from i0.OooOo0o.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class BooleanSettingProvider implements ValueSupplier {
    public static final BooleanSettingProvider INSTANCE = new BooleanSettingProvider();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return i0.OooOo0o.OooO00o().OooOoO0();
    }
}
