/*
 * Stateless singleton ValueSupplier whose getValue() returns OooO00o() of the s3 value fetched
 * through r3.OooOo0o.OooOo0O.OooO00o().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r3;
import com.google.android.gms.internal.measurement.s3;

import java.util.List;

public final class S3R3FlagSupplier implements ValueSupplier {
   public static final S3R3FlagSupplier INSTANCE = new S3R3FlagSupplier();

   @Override
   public final Object getValue() {
      // Reads the registry first so its flags are initialized.
      List list = ConfigRegistry.FLAGS;
      // The cast to s3 throws ClassCastException if OooO00o() yields any other type.
      return ((s3)r3.OooOo0o.OooOo0O.OooO00o()).OooO00o();
   }
}
