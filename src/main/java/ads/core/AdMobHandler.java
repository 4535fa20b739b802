/*
 * Wraps an na1 handler on the given Looper and handles failures in two ways. OooO00o reports any
 * Throwable through AdErrorReporter when the click tracker has a context and the ib.OooO0O0 flag
 * is on, then rethrows it. handleMessage instead swallows Exceptions after logging them through
 * the click tracker.
 */
package ads.core;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.na1;

import app.ads.signal.ModuleRegistry;
import reporting.AdErrorReporter;

public final class AdMobHandler extends na1 {
  public AdMobHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void OooO00o(Message message) {
    try {
      super.OooO00o(message);

    } catch (Throwable th) {
      AdRuntime adRuntime = ModuleRegistry.INSTANCE.deviceInfo;
      Context context = ModuleRegistry.INSTANCE.clickTracker.context;
      if (context != null) {
        boolean enabled;
        // Reading the flag can throw IllegalStateException; that case counts as disabled, so the
        // original Throwable is still rethrown rather than replaced.
        try {
          enabled = ((Boolean) ib.OooO0O0.OooO0Oo()).booleanValue();
        } catch (IllegalStateException unused) {
          enabled = false;
        }
        if (enabled) {
          AdErrorReporter.report(context, th);
        }
      }
      throw th;
    }
  }

  @Override
  public final void handleMessage(Message message) {
    try {
      super.handleMessage(message);

    } catch (Exception e) {
      ModuleRegistry.INSTANCE.clickTracker.logException("AdMobHandler.handleMessage", e);
    }
  }
}
