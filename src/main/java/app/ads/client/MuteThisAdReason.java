/*
 * Serves two fixed strings under the mute-this-ad-reason descriptor. Code 1 returns description
 * and code 2 returns detail, the same values getSdkVersion and getAdapterName give to in-process
 * callers. asInterface converts a binder back, preferring a same-process VersionInfo and otherwise
 * wrapping the binder in MuteThisAdReasonProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.x3;

public final class MuteThisAdReason extends x3 implements VersionInfo {

    public final String description;

    public final String detail;

    public MuteThisAdReason(String description, String detail) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.detail = detail;
    }

    public static VersionInfo asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return iface instanceof VersionInfo ? (VersionInfo) iface : new MuteThisAdReasonProxy(binder);
    }

    @Override
    public final String getSdkVersion() throws RemoteException {
        return description;
    }

    @Override
    public final String getAdapterName() throws RemoteException {
        return detail;
    }

    @Override
    public final boolean o00o0OO(int code, Parcel data, Parcel reply) {
        // Request data is never read; any code other than 1 or 2 returns false with the reply left
        // untouched.
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(description);
        } else {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(detail);
        }
        return true;
    }
}
