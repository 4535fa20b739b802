package app.measurement;

import com.google.android.gms.internal.measurement.i0;

import java.util.List;

public final class I0LongCountFlagSupplier implements ValueSupplier {
   public static final I0LongCountFlagSupplier INSTANCE = new I0LongCountFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The int cast keeps only the low 32 bits of any wider value, then boxes it.
      return (int)i0.OooOo0o.OooO00o().OooOOoo();
   }
}
