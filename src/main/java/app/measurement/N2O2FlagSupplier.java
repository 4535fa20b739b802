/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the o2 value fetched
 * through n2.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.n2;
import com.google.android.gms.internal.measurement.o2;

import java.util.List;

public final class N2O2FlagSupplier implements ValueSupplier {
   public static final N2O2FlagSupplier INSTANCE = new N2O2FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to o2 throws ClassCastException if OooO00o() yields any other type.
      return ((o2)n2.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
