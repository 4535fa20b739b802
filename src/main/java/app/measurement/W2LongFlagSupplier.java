package app.measurement;

import com.google.android.gms.internal.measurement.w2;

import java.util.List;

public final class W2LongFlagSupplier implements ValueSupplier {
   public static final W2LongFlagSupplier INSTANCE = new W2LongFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Same source as W2FlagSupplier and W2StringFlagSupplier; only the accessor call differs.
      return w2.OooOo0o.OooO00o().OooO0O0();
   }
}
