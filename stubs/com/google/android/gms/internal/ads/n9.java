package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flag store (obfuscated name n9): with no server to read flags
 * from, a flag's value is its default.
 */
public final class n9 {
    public Object getValue(e9 flag) {
        return flag.defaultValue;
    }
}
