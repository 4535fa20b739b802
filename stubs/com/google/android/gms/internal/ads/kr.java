package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the ads SDK's logger (obfuscated name kr): writes to android.util.Log under the tag
 * "Ads". Only the members the project calls.
 */
public class kr {
    public static final String TAG = "Ads";

    /** Splits long messages into log-sized chunks. */
    public static final Chunker OooO00o = new Chunker();

    public static final class Chunker {
        public Iterator<String> OooO0oO(String message) {
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < message.length(); i += 4000) {
                parts.add(message.substring(i, Math.min(message.length(), i + 4000)));
            }
            return parts.iterator();
        }
    }

    public static boolean OooOO0(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }

    public static void OooO0O0(String message) {
        Log.d(TAG, message);
    }

    public static void OooO0Oo(String message) {
        Log.e(TAG, message);
    }

    public static void OooO0oO(String message) {
        Log.w(TAG, message);
    }

    public static void OooO0o0(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void OooO0oo(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void OooO(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void OooO0OO(String message, Throwable t) {
        Log.i(TAG, message, t);
    }
}
