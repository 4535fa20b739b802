/*
 * Client side of a Binder interface for install referrer data: Stub.Proxy wraps a remote IBinder
 * and answers getInstallReferrer by marshalling the request bundle into a Parcel, running a
 * synchronous transaction and unmarshalling the reply bundle.
 */
package ads.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the Play Store install referrer service.
 */
public interface InstallReferrerService extends IInterface {

    abstract class Stub extends Binder implements InstallReferrerService {
        public static final int transactionCode = 0;

        public static final class Proxy implements InstallReferrerService {
            public final IBinder remote;

            public Proxy(IBinder impl) {
                remote = impl;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // Both parcels are taken from the pool and recycled in the finally block, so they
                // go back even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // The leading 1 is the presence flag that AIDL readers check before reading a
                    // parcelable.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    // A zero presence flag means the service sent no bundle, so null is returned.
                    return (reply.readInt() != 0) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Gets the install referrer information.
     *
     * @param paramBundle the bundle object to pass the parameters.
     * @return a bundle that contains the install referrer information.
     */
    Bundle getInstallReferrer(Bundle paramBundle) throws RemoteException;
}
