package app.ads.client;

import android.os.RemoteException;

/** Stand-in for the ads SDK's ad-metadata listener interface (a binder interface in the SDK). */
public interface AdMetadataListener {
    void onAdMetadataChanged() throws RemoteException;
}
