/*
 * Asks a remote IAdManagerCreator for an ad manager. createAdManager packs a callback, size,
 * string, adapter creator and two ints in a fixed order, then sends code 2 through o00oO0o. It
 * returns the raw binder from the reply without wrapping it, which leaves callers to build an
 * interface around it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;
import com.google.android.gms.internal.ads.yi;

import wrapper.CallbackBinder;

public final class AdManagerCreatorProxy extends w3 {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(CallbackBinder callbackBinder, zzq adSize, String str, yi adapterCreator, int i) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0o0(data, callbackBinder);
        y3.OooO0OO(data, adSize);
        data.writeString(str);
        y3.OooO0o0(data, adapterCreator);
        // This constant is written before the caller's int on every call, so the receiver always
        // finds it at that position.
        data.writeInt(233012000);
        data.writeInt(i);
        Parcel reply = o00oO0o(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, and a null binder is returned
        // unchanged.
        reply.recycle();
        return readStrongBinder;
    }
}
