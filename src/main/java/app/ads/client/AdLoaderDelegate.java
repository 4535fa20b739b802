/*
 * Being an IInterface, it can stand in front of a binder, so both loads declare RemoteException
 * and callers must handle it.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * The ad loader behind an AdLoader: AdLoaderProxy sends its loads to the remote loader.
 */
public interface AdLoaderDelegate extends IInterface {
    void loadAd(zzl adRequest) throws RemoteException;

    void loadAdWithCount(zzl adRequest, int count) throws RemoteException;
}
