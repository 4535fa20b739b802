package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's H5 ads component (obfuscated name xx): provides the H5 ads manager
 * (OooO0o0). There is no H5 ads engine here, so it provides none.
 */
public final class xx {
    public final i02 OooO0o0;

    public xx(Context componentContext, Context context, dg listener) {
        this.OooO0o0 = () -> null;
    }
}
