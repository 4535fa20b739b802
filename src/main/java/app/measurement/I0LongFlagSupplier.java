package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0LongFlagSupplier implements ValueSupplier {
   public static final I0LongFlagSupplier INSTANCE = new I0LongFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Unlike the int suppliers over the same source, this one returns the value without a cast.
      return i0.OooOo0o.OooO00o().OoooOO0();
   }
}
