package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0LongListFlagSupplier implements ValueSupplier {
   public static final I0LongListFlagSupplier INSTANCE = new I0LongListFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // No cast is applied, unlike the int suppliers that read the same source.
      return i0.OooOo0o.OooO00o().OoooO();
   }
}
