package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/** Stand-in for the ads SDK's measurement manager interface (obfuscated name lw). */
public interface lw extends IInterface {
    /** Registers the app's context (wrapped) and its measurement callback. */
    void o00OoOo(AdChoicesInfo context, ri callback) throws RemoteException;
}
