package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0LongMillisFlagSupplier implements ValueSupplier {
   public static final I0LongMillisFlagSupplier INSTANCE = new I0LongMillisFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Narrowing to int discards the high bits of any wider value before boxing.
      return (int)i0.OooOo0o.OooO00o().OoooO0O();
   }
}
