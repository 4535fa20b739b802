package app.measurement;

import com.google.android.gms.internal.measurement.e2;

import java.util.List;

public final class E2IntFlagSupplier implements ValueSupplier {
   public static final E2IntFlagSupplier INSTANCE = new E2IntFlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The int cast truncates any wider value to its low 32 bits before boxing.
      return (int)e2.OooOo0o.OooO00o().OooO0O0();
   }
}
