/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the q0 value fetched
 * through p0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.q0;

import java.util.List;

public final class P0Q0StringFlagSupplier implements ValueSupplier {
   public static final P0Q0StringFlagSupplier INSTANCE = new P0Q0StringFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to q0 throws ClassCastException if OooO00o() yields any other type.
      return ((q0)p0.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
