package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's two server-side switches (obfuscated name ya) that choose whether
 * MobileAds starts on a background executor. Both are off: the SDK starts on the calling thread.
 */
public final class ya {
    public static final ya OooO00o = new ya(false);
    public static final ya OooO0O0 = new ya(false);

    private final Object value;

    public ya(Object value) {
        this.value = value;
    }

    public Object OooO0Oo() {
        return value;
    }
}
