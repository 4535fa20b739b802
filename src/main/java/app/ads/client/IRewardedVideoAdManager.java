/*
 * Declares a single remote call that passes a name and two AdChoicesInfo values and may fail with
 * RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/**
 * The remote out-of-context tester that OutOfContextTesterCreatorProxy hands back.
 */
public interface IRewardedVideoAdManager extends IInterface {
    void testOutOfContext(String name, AdChoicesInfo first, AdChoicesInfo second) throws RemoteException;
}
