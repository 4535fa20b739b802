package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

/**
 * Stand-in for the ads SDK's native-ad view delegate base (obfuscated name kc; the binder stub
 * in the SDK): every call the delegate answers. LightweightAdStub fills it.
 */
public abstract class kc {
    public abstract AdChoicesInfo OooOoOO(String str) throws RemoteException;

    public abstract void o00000Oo(AdChoicesInfo adChoicesInfo) throws RemoteException;

    public abstract void o00000o0(fc listener) throws RemoteException;

    public abstract void o0oOO(AdChoicesInfo adChoicesInfo) throws RemoteException;

    public abstract void OooO0OO() throws RemoteException;

    public abstract void o0000ooO(AdChoicesInfo adChoicesInfo) throws RemoteException;

    public abstract void o0000OO0(AdChoicesInfo adChoicesInfo, String str) throws RemoteException;

    public abstract void o000OoOO(CallbackBinder callbackBinder, int i) throws RemoteException;

    public abstract void o00O00oO(AdChoicesInfo adChoicesInfo) throws RemoteException;
}
