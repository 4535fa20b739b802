/*
 * Declares the client's view of the measurement service as a binder interface. registerClient must
 * be implemented, and the two default methods forward to MeasurementService calls under the names
 * the client tasks use.
 */
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

/**
 * The measurement service as its clients hold it (IMeasurementService); its calls are declared by
 * MeasurementService, which the binder proxy implements. The client tasks call some of them under
 * other names, given here.
 */
public interface AppInstanceIdProvider extends IInterface {
    void registerClient(zzq metadata) throws RemoteException;

    /**
     * This works only on an object that also implements MeasurementService; on any other object
     * the cast throws ClassCastException.
     */
    default String fetchAppInstanceId(zzq metadata) throws RemoteException {
        return ((MeasurementService) this).getAppInstanceId(metadata);
    }

    /**
     * Forwards the event and appId unchanged and returns the service's byte result as it comes.
     */
    default byte[] sendBundle(zzau event, String appId) throws RemoteException {
        return ((MeasurementService) this).performAction(event, appId);
    }
}
