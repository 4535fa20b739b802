/*
 * Supplies a setting through INSTANCE by boxing the result of OooO() on the object from
 * i0.OooOo0o.OooO00o() as a Long.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class LongSettingProvider implements ValueSupplier {
    public static final LongSettingProvider INSTANCE = new LongSettingProvider();

    @Override
    public final Object getValue() {
        List list = ConfigRegistry.FLAGS;
        return Long.valueOf(i0.OooOo0o.OooO00o().OooO());
    }
}
