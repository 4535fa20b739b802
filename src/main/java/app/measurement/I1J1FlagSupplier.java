/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the j1 value fetched
 * through i1.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i1;
import com.google.android.gms.internal.measurement.j1;

import java.util.List;

public final class I1J1FlagSupplier implements ValueSupplier {
   public static final I1J1FlagSupplier INSTANCE = new I1J1FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to j1 throws ClassCastException if OooO00o() yields any other type.
      return ((j1)i1.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
