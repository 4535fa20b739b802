package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/**
 * Stand-in for the ads SDK's remote measurement manager proxy (obfuscated name jw): sends the
 * registration to the binder as call 1.
 */
public final class jw extends w3 implements lw {
    public jw(IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public void o00OoOo(AdChoicesInfo context, ri callback) throws RemoteException {
        Parcel data = OooOOoo();
        data.writeStrongBinder(context instanceof IInterface ? ((IInterface) context).asBinder() : null);
        data.writeStrongBinder(callback);
        o0000O0(data, 1);
    }
}
