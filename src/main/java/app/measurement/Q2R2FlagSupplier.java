/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the r2 value fetched
 * through q2.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q2;
import com.google.android.gms.internal.measurement.r2;

import java.util.List;

public final class Q2R2FlagSupplier implements ValueSupplier {
   public static final Q2R2FlagSupplier INSTANCE = new Q2R2FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to r2 throws ClassCastException if OooO00o() yields any other type.
      return ((r2)q2.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
