package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's module-load failure (obfuscated name lr). */
public final class lr extends Exception {
    public lr(Throwable cause) {
        super(cause);
    }
}
