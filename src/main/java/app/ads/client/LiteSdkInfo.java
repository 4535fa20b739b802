/*
 * Declares the two remote reads of a lite SDK info binder, returning a zzen and a yi, each able to
 * fail with RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.yi;

/**
 * The lite SDK info interface: transaction 1 the version, 2 the adapter creator.
 */
public interface LiteSdkInfo extends IInterface {
    zzen getLiteSdkVersion() throws RemoteException;

    yi getAdapterCreator() throws RemoteException;
}
