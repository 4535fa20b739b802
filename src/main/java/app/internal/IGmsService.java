package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Interface for requesting a service.
 */
public interface IGmsService extends IInterface {
    /**
     * @param serviceCallbacks - callback that receives result from service.
     * @param getServiceRequest - service request parameters.
     */
    void getService (final ServiceCallbacks serviceCallbacks, final GetServiceRequest getServiceRequest) throws RemoteException;
}
