/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the v1 value fetched
 * through u1.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u1;
import com.google.android.gms.internal.measurement.v1;

import java.util.List;

public final class U1V1FlagSupplier implements ValueSupplier {
   public static final U1V1FlagSupplier INSTANCE = new U1V1FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to v1 throws ClassCastException if OooO00o() yields any other type.
      return ((v1)u1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
