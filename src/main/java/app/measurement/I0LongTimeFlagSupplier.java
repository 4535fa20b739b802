package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0LongTimeFlagSupplier implements ValueSupplier {
   public static final I0LongTimeFlagSupplier INSTANCE = new I0LongTimeFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The int cast keeps only the low 32 bits if the value is wider.
      return (int)i0.OooOo0o.OooO00o().OooOo0o();
   }
}
