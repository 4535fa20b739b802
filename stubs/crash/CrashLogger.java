package crash;

import android.content.Context;

/**
 * Stand-in for an outside app-events logger (an analytics service that is not rebuilt here).
 * SplashActivity creates it and androidx.lifecycle.o0Oo0oo_2 logs each app event through impl: the
 * events are accepted and dropped; nothing is kept or sent.
 */
public final class CrashLogger {
    public final Impl impl;

    public CrashLogger(Context context) {
        impl = new Impl();
    }

    public static final class Impl {
        /** Accepts an event (extra is what the caller passes along with it, null from the app). */
        public void logEvent(Object extra, String eventName) {
        }
    }
}
