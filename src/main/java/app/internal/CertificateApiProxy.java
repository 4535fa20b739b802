/*
 * A client-side binder proxy for the certificates interface named in the constructor. Each method
 * builds a data parcel with obtainData, writes its arguments in a fixed order, and sends it with a
 * fixed transaction code: 7, 6 or 5. It then reads the reply and recycles it before returning. The
 * write order must match what the remote side reads.
 */
package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import ipc.ParcelHelper;

import signin.internal.InterfaceProxy;
import wrapper.CallbackBinder;

public final class CertificateApiProxy extends InterfaceProxy implements CertificateApi {
    public CertificateApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate() throws RemoteException {
        Parcel reply = transact(obtainData(), 7);
        int marker = ParcelHelper.MARKER;
        // Any nonzero int in the reply is read as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final zzq getCertificateInfo(zzo request) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelHelper.MARKER;
        // A leading 1 marks a non-null parcelable, so the remote side reads the request that
        // follows.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = transact(data, 6);
        zzq info = (zzq) ParcelHelper.readParcelable(reply, zzq.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final boolean verifyCertificate(zzs request, CallbackBinder callbackBinder) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelHelper.MARKER;
        data.writeInt(1);
        request.writeToParcel(data, 0);
        // The callback binder goes after the request, so the remote side can call back on it.
        ParcelHelper.writeStrongBinder(data, callbackBinder);
        Parcel reply = transact(data, 5);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
