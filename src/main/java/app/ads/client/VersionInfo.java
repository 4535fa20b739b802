/*
 * Binder interface exposing an adapter name and an SDK version string.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionInfo extends IInterface {
    String getAdapterName() throws RemoteException;

    String getSdkVersion() throws RemoteException;
}
