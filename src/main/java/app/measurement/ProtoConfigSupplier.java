/*
 * Supplies one setting by casting what r1.OooOo0o.OooOo0O.OooO00o() returns to s1 and calling
 * OooO0O0() on it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r1;
import com.google.android.gms.internal.measurement.s1;

import java.util.List;

public final class ProtoConfigSupplier implements ValueSupplier {
    public static final ProtoConfigSupplier INSTANCE = new ProtoConfigSupplier();

    @Override
    public final Object getValue() {
        // Ensures ConfigRegistry is initialized.
        List list = ConfigRegistry.FLAGS;
        // The s1 cast throws ClassCastException if OooO00o() yields any other type.
        return ((s1) r1.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
    }
}
