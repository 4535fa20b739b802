/*
 * Stateless singleton ValueSupplier whose getValue() reads OooO00o() of the m0 value behind
 * l0.OooOo0o.OooOo0O and returns it as an int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l0;
import com.google.android.gms.internal.measurement.m0;

import java.util.List;

public final class L0M0IntFlagSupplier implements ValueSupplier {
   public static final L0M0IntFlagSupplier INSTANCE = new L0M0IntFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The (int) cast narrows the numeric result, which is then boxed to Integer for the Object
      // return type.
      return (int)((m0)l0.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
