/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the u2 value fetched
 * through t2.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.t2;
import com.google.android.gms.internal.measurement.u2;

import java.util.List;

public final class T2U2FlagSupplier implements ValueSupplier {
   public static final T2U2FlagSupplier INSTANCE = new T2U2FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to u2 throws ClassCastException if OooO00o() yields any other type.
      return ((u2)t2.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
