/*
 * Supplies one setting object by reading OoooO00() from the object that i0.OooOo0o.OooO00o()
 * returns.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class ObjectConfigSupplier implements ValueSupplier {
    public static final ObjectConfigSupplier INSTANCE = new ObjectConfigSupplier();

    @Override
    public final Object getValue() {
        // Ensures ConfigRegistry is initialized.
        List list = ConfigRegistry.FLAGS;
        // The value is returned without any cast, unlike the int suppliers.
        return i0.OooOo0o.OooO00o().OoooO00();
    }
}
