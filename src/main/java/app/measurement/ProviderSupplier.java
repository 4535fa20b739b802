/*
 * Shared ValueSupplier instance whose getValue performs a fresh chained lookup on each call and
 * returns that result uncached.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e2;

import java.util.List;

public final class ProviderSupplier implements ValueSupplier {
   public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
   public final Object getValue() {
       List list = ConfigRegistry.FLAGS;
      return e2.OooOo0o.OooO00o().OooO0Oo();
   }
}
