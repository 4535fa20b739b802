package com.android.billingclient.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for one of the ads SDK's merged helper classes filed under billing (obfuscated name
 * o0000O0O_2). ModuleRegistry builds kind 2: the store of overlay background images by key
 * (OooOo0o), which BlurBackgroundTask reads.
 */
public final class o0000O0O_2 {
    public final int kind;
    public final Map<String, Object> OooOo0o = new HashMap<>();

    public o0000O0O_2(int kind) {
        this.kind = kind;
    }

    public o0000O0O_2(int kind, Object target, String value) {
        this(kind);
        OooOo0o.put(value, target);
    }
}
