package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;

/**
 * Stand-in for the ads SDK's proxy of a remote mute-this-ad reason: transaction 1 answers the
 * description, 2 the detail (as MuteThisAdReason serves them).
 */
public final class MuteThisAdReasonProxy extends w3 implements VersionInfo {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public String getSdkVersion() throws RemoteException {
        return readString(1);
    }

    @Override
    public String getAdapterName() throws RemoteException {
        return readString(2);
    }

    private String readString(int code) throws RemoteException {
        Parcel reply = o00oO0o(OooOOoo(), code);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }
}
