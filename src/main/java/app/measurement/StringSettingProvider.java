/*
 * Supplies a setting through INSTANCE by returning OooOo0O() of the object from
 * i0.OooOo0o.OooO00o(), unconverted.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class StringSettingProvider implements ValueSupplier {
    public static final StringSettingProvider INSTANCE = new StringSettingProvider();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return i0.OooOo0o.OooO00o().OooOo0O();
    }
}
