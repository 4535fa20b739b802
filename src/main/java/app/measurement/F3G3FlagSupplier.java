/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the g3 value fetched
 * through f3.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3;

import java.util.List;

public final class F3G3FlagSupplier implements ValueSupplier {
   public static final F3G3FlagSupplier INSTANCE = new F3G3FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to g3 throws ClassCastException if OooO00o() yields any other type.
      return ((g3)f3.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
