package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's event dispatcher (obfuscated name d42): hands out an event context and keeps
 * each event code with its payload.
 */
public final class d42 {
    public final List<Object[]> OooO00o = new ArrayList<>();

    public t32 Oooo00O() {
        return new t32();
    }

    public void OooOooO(t32 context, int code, Object payload) {
        OooO00o.add(new Object[] {context, code, payload});
    }
}
