/*
 * Sends IAdLoaderBuilder calls across a Binder. Each setter writes its arguments into the Parcel
 * from OooOOoo and passes it with a fixed transaction code to o0000O0. getAdLoader instead goes
 * through o00oO0o, whose returned Parcel carries the reply. The loader it returns is either an
 * object from this process or a new AdLoaderProxy around the returned binder, so later load calls
 * go through that sibling class.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;
import com.google.android.gms.internal.ads.zzbek;

public final class AdLoaderBuilderProxy extends w3 implements IAdLoaderBuilder {
    public AdLoaderBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final AdLoaderDelegate getAdLoader() throws RemoteException {
        AdLoaderDelegate adLoaderProxy;
        // Code 1 sends no arguments. The reply must be read before the recycle below, and only the
        // binder reference outlives it.
        Parcel reply = o00oO0o(OooOOoo(), 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields null, so callers must handle a missing loader.
        if (readStrongBinder == null) {
            adLoaderProxy = null;
        } else {
            // If the binder's local interface already implements AdLoaderDelegate, that
            // same-process object is used directly. Otherwise calls go through a new
            // AdLoaderProxy, whose descriptor is the same string queried here.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            if (queryLocalInterface instanceof AdLoaderDelegate) {
                adLoaderProxy = (AdLoaderDelegate) queryLocalInterface;
            } else {
                adLoaderProxy = new AdLoaderProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return adLoaderProxy;
    }

    @Override
    public final void setPublisherAdViewOptions(od publisherAdViewOptions) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0o0(data, publisherAdViewOptions);
        o0000O0(data, 10);
    }

    @Override
    public final void setAdListener(IAdListener adListener) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0o0(data, adListener);
        o0000O0(data, 2);
    }

    @Override
    public final void setNativeAdsListeners(String name, id loadedListener, fd clickListener) throws RemoteException {
        Parcel data = OooOOoo();
        data.writeString(name);
        y3.OooO0o0(data, loadedListener);
        y3.OooO0o0(data, clickListener);
        o0000O0(data, 5);
    }

    @Override
    public final void setNativeAdOptions(zzbek nativeAdOptions) throws RemoteException {
        Parcel data = OooOOoo();
        y3.OooO0OO(data, nativeAdOptions);
        o0000O0(data, 6);
    }
}
