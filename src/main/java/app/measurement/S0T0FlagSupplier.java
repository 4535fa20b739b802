/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the t0 value fetched
 * through s0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s0;
import com.google.android.gms.internal.measurement.t0;

import java.util.List;

public final class S0T0FlagSupplier implements ValueSupplier {
   public static final S0T0FlagSupplier INSTANCE = new S0T0FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to t0 throws ClassCastException if OooO00o() yields any other type.
      return ((t0)s0.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
