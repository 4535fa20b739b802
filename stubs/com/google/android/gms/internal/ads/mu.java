package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's event wrapper (obfuscated name mu): an event kind with its context and data.
 */
public final class mu {
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;

    public mu(int kind, Object context, Object data) {
        this.OooO00o = kind;
        this.OooO0O0 = context;
        this.OooO0OO = data;
    }
}
