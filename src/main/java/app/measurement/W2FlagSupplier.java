package app.measurement;

import com.google.android.gms.internal.measurement.w2;

import java.util.List;

public final class W2FlagSupplier implements ValueSupplier {
   public static final W2FlagSupplier INSTANCE = new W2FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Shares its source with W2StringFlagSupplier and W2LongFlagSupplier; only the accessor
      // differs.
      return w2.OooOo0o.OooO00o().OooO0OO();
   }
}
