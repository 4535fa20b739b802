/*
 * Writes verbose Android log messages under the "Ads" tag, only when isVerboseEnabled finds both
 * kr.OooOO0(2) and the db.OooO00o flag true; messages longer than 4000 characters are split by
 * kr.OooO00o.OooO0oO and logged piece by piece.
 */
package ads.core;

import android.util.Log;

import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.kr;

import java.util.Iterator;

public final class AdLog extends kr {
  public static void logVerbose(String str) {
    if (isVerboseEnabled()) {
      // long messages are logged in chunks; follow-up chunks get their own tag
      if (str != null && str.length() > 4000) {
        Iterator it = kr.OooO00o.OooO0oO(str);
        // first is cleared after each chunk, so only the opening chunk uses "Ads" and every later
        // one uses "Ads-cont"; a message of exactly 4000 characters is logged whole.
        boolean first = true;
        while (it.hasNext()) {
          String str2 = (String) it.next();
          if (first) {
            Log.v("Ads", str2);
          } else {
            Log.v("Ads-cont", str2);
          }
          first = false;
        }
      } else {
        Log.v("Ads", str);
      }
    }
  }

  public static void logVerboseError(String str, Throwable th) {
    if (isVerboseEnabled()) {
      Log.v("Ads", str, th);
    }
  }

  public static boolean isVerboseEnabled() {
    return kr.OooOO0(2) && ((Boolean) db.OooO00o.OooO0Oo()).booleanValue();
  }
}
