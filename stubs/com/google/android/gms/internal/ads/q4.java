package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for one of the ads SDK's runtime helpers (obfuscated name q4) that ModuleRegistry builds
 * eagerly; the project only constructs it.
 */
public final class q4 {

    public Context getContext() {
        return null;
    }
}
