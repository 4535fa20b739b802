/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0OO() of the z0 value fetched
 * through y0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.y0;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

public final class Y0BFlagSupplier implements ValueSupplier {
   public static final Y0BFlagSupplier INSTANCE = new Y0BFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Y0C and Y0Z read this same holder; each of the three calls a different accessor on z0.
      return ((z0)y0.OooOo0o.OooOo0O.OooO00o()).OooO0OO();
   }
}
