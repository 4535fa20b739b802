package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's already-failed future (obfuscated name ai1). */
public final class ai1 extends th1 {
    public ai1(Throwable failure) {
        setException(failure);
    }
}
