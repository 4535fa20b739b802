package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Stand-in for the ads SDK's rewarded-ad interface (obfuscated name ko; a binder interface to
 * Google Play services in the SDK): loads the ad for a request.
 */
public interface ko {
    void o00OoOo0(zzl request, to callback) throws RemoteException;

    /** Loads a rewarded interstitial ad for a request; it loads the same way as a rewarded ad. */
    default void o00Oo0O0(zzl request, to callback) throws RemoteException {
        o00OoOo0(request, callback);
    }
}
