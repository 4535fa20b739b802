package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's string flag (obfuscated name i9): a key and its default value. */
public final class i9 {
    public final String key;
    public final String defaultValue;

    public i9(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
