package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/** Stand-in for the ads SDK's native-ad image interface (obfuscated name hc): the wrapped drawable. */
public interface hc {
    AdChoicesInfo OooO0Oo() throws RemoteException;
}
