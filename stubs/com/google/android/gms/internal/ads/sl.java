package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/** Stand-in for the ads SDK's offline utils creator proxy (obfuscated name sl). */
public final class sl extends w3 implements ul {
    public sl(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public rl Ooooo0o(AdChoicesInfo context, yi adapterCreator) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0o0(data, context);
        y3.OooO0o0(data, adapterCreator);
        Parcel reply = o00oO0o(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        return local instanceof rl ? (rl) local : null;
    }
}
