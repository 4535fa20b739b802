/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the p3 value fetched
 * through o3.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.p3;

import java.util.List;

public final class P3O3FlagSupplier implements ValueSupplier {
   public static final P3O3FlagSupplier INSTANCE = new P3O3FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to p3 throws ClassCastException if OooO00o() yields any other type.
      return ((p3)o3.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
