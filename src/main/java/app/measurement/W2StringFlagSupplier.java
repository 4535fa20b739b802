package app.measurement;

import com.google.android.gms.internal.measurement.w2;

import java.util.List;

public final class W2StringFlagSupplier implements ValueSupplier {
   public static final W2StringFlagSupplier INSTANCE = new W2StringFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Same source as W2FlagSupplier and W2LongFlagSupplier; this one returns its value uncast.
      return w2.OooOo0o.OooO00o().OooO();
   }
}
