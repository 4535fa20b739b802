/*
 * A binder interface that returns a service object as AdChoicesInfo and reports an integer
 * version.
 */
package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

public interface SignInButtonService extends IInterface {
    AdChoicesInfo getService() throws RemoteException;
    int getVersion() throws RemoteException;
}
