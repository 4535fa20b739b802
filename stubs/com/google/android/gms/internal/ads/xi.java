package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's adapter-creator binder stub (obfuscated name xi): binder to yi. */
public final class xi {
    private xi() {
    }

    /** The adapter creator a binder carries when it is local; no remote adapters exist here. */
    public static yi o00o0OOO(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof yi ? (yi) local : null;
    }
}
