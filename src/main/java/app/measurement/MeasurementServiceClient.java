/*
 * BaseClient subclass that supplies the details for binding to the measurement service: the id 93
 * passed to the superclass, a minimum APK version, the start action, the interface descriptor, and
 * how the returned IBinder becomes an AppInstanceIdProvider.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.internal.BaseClient;

public final class MeasurementServiceClient extends BaseClient {
    public MeasurementServiceClient(Context context, Looper looper, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 93, connectionListener, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum APK version reported to BaseClient.
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppInstanceIdProvider appInstanceIdProvider;
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            appInstanceIdProvider = null;
        } else {
            // If the service lives in this process, the local object is used directly. Otherwise
            // calls go through a binder proxy. The descriptor must match getServiceDescriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            appInstanceIdProvider = queryLocalInterface instanceof AppInstanceIdProvider ? (AppInstanceIdProvider) queryLocalInterface : new MeasurementServiceProxy(iBinder);
        }
        return appInstanceIdProvider;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }
}
