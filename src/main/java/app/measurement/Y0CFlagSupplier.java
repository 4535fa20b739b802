/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO() of the z0 value fetched
 * through y0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.y0;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

public final class Y0CFlagSupplier implements ValueSupplier {
   public static final Y0CFlagSupplier INSTANCE = new Y0CFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to z0 throws ClassCastException if OooO00o() yields any other type.
      return ((z0)y0.OooOo0o.OooOo0O.OooO00o()).OooO();
   }
}
