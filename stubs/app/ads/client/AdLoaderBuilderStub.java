package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.zzbek;

/**
 * Stand-in for the ads SDK's ad-loader builder (a binder interface in the SDK): collects the
 * listeners and options of an AdLoader, then builds the loader.
 */
public abstract class AdLoaderBuilderStub {
    public abstract void setUnifiedNativeListener(od listener) throws RemoteException;

    public abstract void setAdListener(IAdListener adListener) throws RemoteException;

    public abstract void setNativeAdOptions(zzbek options) throws RemoteException;

    /** setNativeAdOptions under the name BaseSupportFragment and PlayVideoActivity call. */
    public final void o0O0ooO(zzbek options) throws RemoteException {
        setNativeAdOptions(options);
    }

    public abstract ConnectionManager buildLoader() throws RemoteException;
}
