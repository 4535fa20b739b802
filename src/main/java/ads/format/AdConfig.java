/*
 * Holds three ad display booleans: a Builder sets only startMuted, from its enabled flag, and
 * leaves the other two false, while a zzfl parcel supplies all three directly.
 */
package ads.format;

import com.google.android.gms.ads.internal.client.zzfl;

public final class AdConfig {
   public final boolean customControls;
   public final boolean startMuted;
   public final boolean clickToExpand;

   public AdConfig(Builder builder) {
      this.startMuted = builder.enabled;
      this.customControls = false;
      this.clickToExpand = false;
   }

   public AdConfig(zzfl adConfigParcel) {
      this.startMuted = adConfigParcel.OooOo0O;
      this.customControls = adConfigParcel.OooOo0o;
      this.clickToExpand = adConfigParcel.OooOo;
   }

   public static final class Builder {
      /**
       * Defaults to true, so a new Builder's AdConfig has startMuted set.
       */
      public boolean enabled = true;
   }

}
