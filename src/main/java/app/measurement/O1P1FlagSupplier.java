/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the p1 value fetched
 * through o1.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o1;
import com.google.android.gms.internal.measurement.p1;

import java.util.List;

public final class O1P1FlagSupplier implements ValueSupplier {
   public static final O1P1FlagSupplier INSTANCE = new O1P1FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to p1 throws ClassCastException if OooO00o() yields any other type.
      return ((p1)o1.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
