package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's content signal queue (obfuscated name n4): OooO00o is its lock. */
public final class n4 {
    public final Object OooO00o = new Object();
    public final List<m4> OooO0OO = new ArrayList<>();

    public void OooO00o(m4 signal) {
        synchronized (OooO00o) {
            OooO0OO.add(signal);
        }
    }
}
