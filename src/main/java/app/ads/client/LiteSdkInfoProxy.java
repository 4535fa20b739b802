/*
 * Each call reads a reply parcel obtained for its transaction code through the inherited w3
 * helpers, recycles it before returning, and turns a missing answer into null.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.yi;

/**
 * Client side of LiteSdkInfoStub: transaction 1 the version, 2 the adapter creator.
 */
public final class LiteSdkInfoProxy extends w3 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final zzen getLiteSdkVersion() throws RemoteException {
        Parcel reply = o00oO0o(OooOOoo(), 1);
        // A leading int of 0 marks no version; any other value means ErrorInfoCreator builds the
        // zzen from the rest of the reply.
        zzen version = reply.readInt() == 0 ? null : (zzen) new ErrorInfoCreator().createFromParcel(reply);
        reply.recycle();
        return version;
    }

    @Override
    public final yi getAdapterCreator() throws RemoteException {
        Parcel reply = o00oO0o(OooOOoo(), 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // queryLocalInterface gives an object only for a binder in this process carrying that
        // descriptor, so a remote binder also yields null.
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof yi ? (yi) local : null;
    }
}
