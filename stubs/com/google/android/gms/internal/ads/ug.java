package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the ads SDK's initialization-complete listener interface (obfuscated name ug):
 * called with the adapter statuses once the SDK has started.
 */
public interface ug {
    void o00OO(List list) throws RemoteException;
}
