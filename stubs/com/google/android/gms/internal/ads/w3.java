package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import signin.internal.InterfaceProxy;

/**
 * Stand-in for the ads SDK's binder proxy base (obfuscated name w3): the project's InterfaceProxy under
 * the SDK's method names, plus a call that drops its reply.
 */
public class w3 extends InterfaceProxy {

    public w3(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel OooOOoo() {
        return obtainData();
    }

    /** Sends the transaction and returns the reply, whose exception header has been read. */
    public final Parcel o00oO0o(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    /** Sends the transaction, reads the reply's exception header and drops the reply. */
    public final void o0000O0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
