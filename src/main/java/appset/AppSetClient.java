/*
 * Configures a GmsServiceClient for the app set service. It supplies the action that starts the
 * service, the interface descriptor, the required features, the minimum service version and a
 * sign-in requirement. It also turns the binder the base class receives into an AppSetBinder.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.set.parcel.AppSetFeatures;

import common.api.ClientCallbacks;
import common.api.ConnectionFailedListener;

import app.internal.ClientSettings;
import app.internal.GmsServiceClient;

public final class AppSetClient extends GmsServiceClient {

    private static final int APP_SET_PLATFORM_VERSION = 212800000;

    /**
     * Create a new app set client.
     */
    public AppSetClient(
            Context context,
            Looper looper,
            ClientSettings config,
            ClientCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        super(context, looper, 300, config, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return APP_SET_PLATFORM_VERSION;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns an object only when an implementation in this process
        // attached that descriptor. Such an object is reused if it is an AppSetBinder; otherwise
        // the raw binder is wrapped in a new AppSetBinder proxy. A null binder gives null.
        AppSetBinder service;
        if (binder == null) {
            service = null;
        } else {
            // This literal is the same as getServiceDescriptor below, so the two must be changed
            // together.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            service = local instanceof AppSetBinder ? (AppSetBinder) local : new AppSetBinder(binder);
        }
        return service;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return AppSetFeatures.features;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }
}
