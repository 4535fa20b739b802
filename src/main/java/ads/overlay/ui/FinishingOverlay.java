/*
 * Overlay variant whose o00O0O00 logs that no valid overlay type was found, sets Oooo to 4, and
 * finishes the host Activity.
 */
package ads.overlay.ui;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.OooO00o_2;

import ads.core.AdLog;

public final class FinishingOverlay extends OooO00o_2 {

  public FinishingOverlay(Activity activity) {
    super(activity);
  }

  @Override
  public void o00O0O00(Bundle bundle) {
    AdLog.logVerbose("AdOverlayParcel is null or does not contain valid overlay type.");
    this.Oooo = 4;
    this.OooOo0o.finish();
  }
}
