/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the d0 value fetched
 * through c0.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c0;
import com.google.android.gms.internal.measurement.d0;

import java.util.List;

public final class C0D0FlagSupplier implements ValueSupplier {
   public static final C0D0FlagSupplier INSTANCE = new C0D0FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to d0 throws ClassCastException if OooO00o() yields any other type.
      return ((d0)c0.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
