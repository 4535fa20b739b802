/* Stand-in for the Play Billing library internals (not served here). */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** The billing library's log. */
public final class o0o0Oo_2 {
    private o0o0Oo_2() {
    }

    /** Logs a warning with its cause. */
    public static void OooO0oO(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Logs a warning. */
    public static void OooO0o(String tag, String message) {
        Log.w(tag, message);
    }
}
