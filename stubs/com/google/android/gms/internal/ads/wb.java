package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's native-ad image binder helper (obfuscated name wb). */
public final class wb {
    public static hc o00o0OOO(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof hc ? (hc) local : null;
    }
}
