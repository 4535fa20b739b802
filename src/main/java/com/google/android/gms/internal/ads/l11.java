/*
 * Declares a one-argument callback that may throw RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface l11 {
    void OooO0o0(Object arg) throws RemoteException;
}
