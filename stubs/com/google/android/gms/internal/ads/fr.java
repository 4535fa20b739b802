package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's UI helper (obfuscated name fr): the main-looper handler that SDK
 * callbacks are posted to, and the dp-to-pixel conversion.
 */
public final class fr {
    public static final Handler OooO0O0 = new Handler(Looper.getMainLooper());

    public static int OooOO0o(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
