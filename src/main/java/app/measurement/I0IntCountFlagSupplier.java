package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0IntCountFlagSupplier implements ValueSupplier {
   public static final I0IntCountFlagSupplier INSTANCE = new I0IntCountFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // Narrowing to int drops the high bits of a wider value before it is boxed.
      return (int)i0.OooOo0o.OooO00o().OooOOOO();
   }
}
