/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the g0 value fetched
 * through f0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f0;
import com.google.android.gms.internal.measurement.g0;

import java.util.List;

public final class F0G0FlagSupplier implements ValueSupplier {
   public static final F0G0FlagSupplier INSTANCE = new F0G0FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to g0 throws ClassCastException if OooO00o() yields any other type.
      return ((g0)f0.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
