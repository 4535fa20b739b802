/*
 * Sends IAdLoader load requests across a Binder. Each method writes the zzl request into the
 * Parcel from OooOOoo and hands it to o0000O0, using code 1 for a single load and code 5 when a
 * count follows.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;

public final class AdLoaderProxy extends w3 implements AdLoaderDelegate {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(zzl adRequest) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0OO(data, adRequest);
        o0000O0(data, 1);
    }

    @Override
    public final void loadAdWithCount(zzl adRequest, int i) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0OO(data, adRequest);
        // The int goes after the request, so the receiver must read the zzl first and then the
        // count.
        data.writeInt(i);
        o0000O0(data, 5);
    }
}
