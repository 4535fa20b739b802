/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() of the d3 value fetched
 * through c3.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.d3;

import java.util.List;

public final class C3D3FlagSupplier implements ValueSupplier {
   public static final C3D3FlagSupplier INSTANCE = new C3D3FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to d3 throws ClassCastException if OooO00o() yields any other type.
      return ((d3)c3.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
