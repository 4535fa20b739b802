/*
 * Decides whether an activity is in multi-window mode, gated by tertiary-store flags. If
 * o9.o00OoOO is off it answers false. If o9.o00OoOOo is on it asks the activity directly.
 * Otherwise it compares the configuration's screen size, passed through fr.OooOO0o, with the
 * display metrics, adding the status bar height and allowing a tolerance.
 */
package ads.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.o9;

import app.ads.client.SessionManager;
import app.ads.client.StoreHolder;
import app.ads.signal.ModuleRegistry;

@TargetApi(24)
public class MultiWindowHelper extends CookieManagerHelper {
  @Override
  public final boolean isInMultiWindow(Activity activity, Configuration configuration) {
    e9 flag = o9.o00OoOO;
    StoreHolder storeHolder = StoreHolder.INSTANCE;
    if (!((Boolean) storeHolder.tertiaryStore.OooO00o(flag)).booleanValue()) {
      return false;
    }
    boolean z = ((Boolean) storeHolder.tertiaryStore.OooO00o(o9.o00OoOOo)).booleanValue();
    if (z) {
      return activity.isInMultiWindowMode();
    }
    fr stateTracker = SessionManager.INSTANCE.stateTracker;
    int screenHeightPx = fr.OooOO0o(activity, configuration.screenHeightDp);
    int screenWidthPx = fr.OooOO0o(activity, configuration.screenWidthDp);
    WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
    AdRuntime adRuntime = ModuleRegistry.INSTANCE.deviceInfo;
    DisplayMetrics displayMetrics = AdRuntime.getDisplayMetrics(windowManager);
    int i = displayMetrics.heightPixels;
    int i2 = displayMetrics.widthPixels;
    int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // A resource identifier of 0 means the status bar dimension was not found, and its height then
    // counts as 0.
    int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    // The tolerance is the stored o9.o00OoO integer times the density plus 0.5, rounded; for
    // example, density 2.0 gives Math.round(2.5) = 3, so a stored 10 allows 30 pixels.
    int round = (int) Math.round(((double) activity.getResources().getDisplayMetrics().density) + 0.5d);
    int intValue = ((Integer) storeHolder.tertiaryStore.OooO00o(o9.o00OoO)).intValue() * round;
    // the window fills the display (within tolerance) unless it runs in multi-window mode
    if (Math.abs(i - (screenHeightPx + dimensionPixelSize)) <= intValue) {
      if (Math.abs(i2 - screenWidthPx) <= intValue) {
        return false;
      }
    }
    return true;
  }
}
