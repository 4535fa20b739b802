/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0OO() of the s1 value fetched
 * through r1.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r1;
import com.google.android.gms.internal.measurement.s1;

import java.util.List;

public final class R1S1FlagSupplier implements ValueSupplier {
   public static final R1S1FlagSupplier INSTANCE = new R1S1FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to s1 throws ClassCastException if OooO00o() yields any other type.
      return ((s1)r1.OooOo0o.OooOo0O.OooO00o()).OooO0OO();
   }
}
