package signin.internal;

import android.os.Build;

public final class PendingIntentFlags {
    // FLAG_MUTABLE on Android 12 and later, no flags before
    public static final int PENDING_INTENT_FLAGS;

    static {
        int i;
        // Computed once at class load from the running device's API level.
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        } else {
            i = 0;
        }
        PENDING_INTENT_FLAGS = i;
    }
}
