/*
 * Subclass of OooO00o_2 with no members beyond a constructor that forwards the Activity.
 */
package ads.overlay.ui;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.OooO00o_2;

public final class ExpandedOverlay extends OooO00o_2 {

  public ExpandedOverlay(Activity activity) {
    super(activity);
  }
}
