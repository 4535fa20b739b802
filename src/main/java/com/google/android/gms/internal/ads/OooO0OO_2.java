package com.google.android.gms.internal.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's time formatter, under the name its list adapters import: a play length as
 * "mm:ss" or "h:mm:ss", and a row's day as "yyyy-MM-dd". Times below 10^11 are taken as seconds
 * (media-store and scan rows), larger ones as milliseconds.
 */
public final class OooO0OO_2 {

    private OooO0OO_2() {
    }

    /** A duration in milliseconds, e.g. 65000 gives "01:05" and 3725000 gives "1:02:05". */
    public static String OooO(long durationMs) {
        long seconds = Math.max(0L, durationMs) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long rest = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /** The local day of a time stamp. */
    public static String OooOO0(long time) {
        long ms = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ms));
    }
}
