package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's content-fetch result (obfuscated name u4): text views and web views seen. */
public final class u4 {
    public final int OooO00o;
    public final int OooO0O0;

    public u4(int textViews, int webViews) {
        this.OooO00o = textViews;
        this.OooO0O0 = webViews;
    }
}
