package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flag store (obfuscated name n9): with no server to read flags
 * from, a flag's value is its default.
 */
public final class n9 {
    public Object getValue(e9 flag) {
        return flag.defaultValue;
    }

    /** The same read, under the name the device helpers use. */
    public Object OooO00o(e9 flag) {
        return getValue(flag);
    }

    public Object read(i9 flag) {
        return flag.defaultValue;
    }
}
