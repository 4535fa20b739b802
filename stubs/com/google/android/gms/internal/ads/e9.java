package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flag type (obfuscated name e9): a named setting with its default
 * value.
 */
public final class e9 {
    public final String key;
    public final Object defaultValue;

    public e9(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
