/*
 * Declares the remote calls a measurement service client can make. Most of them take zzq request
 * metadata together with events, bundles or user property records. Every method may throw
 * RemoteException, the exception Android uses for a failed binder call, so each caller has to
 * handle it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/** The calls of the measurement service (IMeasurementService), as MeasurementServiceProxy sends them. */
public interface MeasurementService extends AppInstanceIdProvider {
    void registerClient(zzq metadata) throws RemoteException;

    void sendEventBundle(Bundle bundle, zzq metadata) throws RemoteException;

    /**
     * The lists returned by this interface are raw List types, so callers cast each element
     * themselves.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    String getAppInstanceId(zzq metadata) throws RemoteException;

    void logEvent(zzau event, zzq metadata) throws RemoteException;

    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void resetData(zzq metadata) throws RemoteException;

    List getConditionalUserPropertiesForApp(String origin, String name, zzq metadata) throws RemoteException;

    List getUserPropertiesForApp(String origin, String name, boolean includeAll, zzq metadata) throws RemoteException;

    void sendTimedEvent(long timestamp, String key, String value, String appId) throws RemoteException;

    void setSessionTimeout(zzq metadata) throws RemoteException;

    void endSession(zzq metadata) throws RemoteException;

    void setConditionalUserPropertyForApp(zzac property, zzq metadata) throws RemoteException;

    /**
     * This is the only call that returns raw bytes, and it takes an app id string instead of zzq
     * metadata.
     */
    byte[] performAction(zzau event, String appId) throws RemoteException;

    void setUserPropertyValue(zzlk property, zzq metadata) throws RemoteException;
}
