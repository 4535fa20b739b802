/*
 * Supplies one integer setting by reading Oooo00O() from the object that i0.OooOo0o.OooO00o()
 * returns.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class IntConfigSupplierC implements ValueSupplier {
    public static final IntConfigSupplierC INSTANCE = new IntConfigSupplierC();

    @Override
    public final Object getValue() {
        // Ensures ConfigRegistry is initialized.
        List list = ConfigRegistry.FLAGS;
        // The value is cast to int, then boxed as Integer to fit the Object return type.
        return (int) i0.OooOo0o.OooO00o().Oooo00O();
    }
}
