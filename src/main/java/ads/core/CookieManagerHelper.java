/*
 * Supplies the WebView CookieManager, returning null for uid 0 or 1000 and also when
 * CookieManager.getInstance throws.
 */
package ads.core;

import android.annotation.TargetApi;
import android.os.Process;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.kr;

import app.ads.signal.ModuleRegistry;

@TargetApi(21)
public class CookieManagerHelper extends ComponentBase {
  public CookieManagerHelper() {
    super(0);
  }

  public final CookieManager getCookieManager() {
    AdRuntime adRuntime = ModuleRegistry.INSTANCE.deviceInfo;
    int myUid = Process.myUid();
    // no cookie manager for the root and system uids
    if (((myUid == 0 || myUid == 1000) ? 1 : 0) != 0) {
      return null;
    }
    try {
      // On failure the Throwable is both logged through kr and reported through the click tracker,
      // and null is returned, so callers must handle null in both cases.
      return CookieManager.getInstance();
    } catch (Throwable th) {
      kr.OooO0o0("Failed to obtain CookieManager.", th);
      ModuleRegistry.INSTANCE.clickTracker.reportException("ApiLevelUtil.getCookieManager", th);
      return null;
    }
  }
}
