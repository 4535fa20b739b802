package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ads SDK's native-ad media content interface (obfuscated name bc). */
public interface bc {
    String OooO0oo() throws RemoteException;

    List OooO0oO() throws RemoteException;
}
