/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the y1 value fetched
 * through x1.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.gms.internal.measurement.y1;

import java.util.List;

public final class X1Y1FlagSupplier implements ValueSupplier {
   public static final X1Y1FlagSupplier INSTANCE = new X1Y1FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to y1 throws ClassCastException if OooO00o() yields any other type.
      return ((y1)x1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
