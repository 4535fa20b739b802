package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's binder stub base (obfuscated name x3): registers itself under its
 * interface descriptor and hands each transaction to o00o0OO.
 */
public abstract class x3 extends Binder implements IInterface {
    public x3(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return o00o0OO(code, data, reply);
    }

    public abstract boolean o00o0OO(int code, Parcel data, Parcel reply) throws RemoteException;
}
