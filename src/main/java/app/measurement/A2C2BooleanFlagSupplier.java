/*
 * Stateless singleton ValueSupplier whose getValue() fetches a value through
 * a2.OooOo0o.OooOo0O.OooO00o() and returns its OooO0OO().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.c2;

public final class A2C2BooleanFlagSupplier implements ValueSupplier {
   public static final A2C2BooleanFlagSupplier INSTANCE = new A2C2BooleanFlagSupplier();

   @Override
   public final Object getValue() {
      // No ConfigRegistry.FLAGS read precedes this call. The cast to c2 throws ClassCastException
      // if the fetched value is another type.
      return ((c2)a2.OooOo0o.OooOo0O.OooO00o()).OooO0OO();
   }
}
