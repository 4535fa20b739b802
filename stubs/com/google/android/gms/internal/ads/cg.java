package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the ads SDK's remote H5 ads event listener proxy (obfuscated name cg): holds the binder. */
public final class cg implements dg {
    private final IBinder remote;

    public cg(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
