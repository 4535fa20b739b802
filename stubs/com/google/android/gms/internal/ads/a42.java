/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** An event posted through d42: its context, its data and a kind. */
public final class a42 {
    public final t32 OooO00o;
    public final h12 OooO0O0;
    public final int OooO0OO;

    public a42(t32 context, h12 data, int kind) {
        this.OooO00o = context;
        this.OooO0O0 = data;
        this.OooO0OO = kind;
    }
}
