/*
 * Remote-capable view of an ad response: request and response ids, adapter class name, one zzu, a
 * list of them and an extras Bundle, each able to fail with RemoteException.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

public interface ResponseInfo extends IInterface {

    Bundle getExtras() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    zzu getAdapterResponse() throws RemoteException;

    String getResponseId() throws RemoteException;

    String getRequestId() throws RemoteException;

    List getAdapterResponses() throws RemoteException;
}
