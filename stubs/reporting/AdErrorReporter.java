package reporting;

import android.content.Context;

import com.google.android.gms.internal.ads.kr;

/**
 * Stand-in for the ads SDK's crash reporter (outside code): with no server to send crashes to, the
 * crash is written to the log.
 */
public final class AdErrorReporter {
    private AdErrorReporter() {
    }

    public static void report(Context context, Throwable t) {
        kr.OooO0o0("Ads crash in " + context.getPackageName(), t);
    }
}
