package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Stand-in for the ads SDK's ad-loader interface (a binder interface in the SDK): what a built
 * AdLoader loads through.
 */
public interface ConnectionManager {
    String getAdapterClassName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    String getCustomEventClassName() throws RemoteException;

    void loadAd(zzl request) throws RemoteException;

    void loadAds(zzl request, int count) throws RemoteException;
}
