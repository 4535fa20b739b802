package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0IntFlagSupplier implements ValueSupplier {
   public static final I0IntFlagSupplier INSTANCE = new I0IntFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The int cast drops the high bits of any wider value before it is boxed.
      return (int)i0.OooOo0o.OooO00o().Oooo0oO();
   }
}
