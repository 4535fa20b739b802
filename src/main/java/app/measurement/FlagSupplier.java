/*
 * Singleton ValueSupplier. Each getValue call repeats a chained lookup on external measurement
 * classes and returns the result without caching it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3;

import java.util.List;

public final class FlagSupplier implements ValueSupplier {
   public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
   public final Object getValue() {
       List list = ConfigRegistry.FLAGS;
      return ((g3) f3.OooOo0o.OooOo0O.OooO00o()).OooO0OO();
   }
}
