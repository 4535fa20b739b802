/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO0O0() from the value held behind
 * a2.OooOo0o.OooOo0O.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.c2;

public final class A2C2FlagSupplier implements ValueSupplier {
   public static final A2C2FlagSupplier INSTANCE = new A2C2FlagSupplier();

   @Override
   public final Object getValue() {
      // It reads the same holder as A2C2BooleanFlagSupplier but calls a different accessor on the
      // c2 value.
      return ((c2)a2.OooOo0o.OooOo0O.OooO00o()).OooO0O0();
   }
}
