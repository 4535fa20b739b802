/*
 * Connecting runs in one call: requestStatusUpdates checks availability against getMinApkVersion,
 * marks the client connecting and binds through the supervisor, which the short constructor takes
 * from ClientConfigFactory so all such clients share it. The anonymous connection turns the bound
 * binder into the service with createServiceInterface, then tells the status callback and the
 * connection callbacks; a service disconnect resets the client. State and service change together
 * under one lock through setState, so getService hands out a service only in state 4. disconnect
 * unbinds the stored connection and key.
 */
package app.internal;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.OooO0O0_2;
import com.google.android.gms.common.internal.zzk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import common.api.ClientCallbacks;
import common.internal.ClientFeatureRegistry;

/**
 * Client of one Google Play services service. Connecting checks that Play services is there and
 * binds the service's start action in its package through ConnectionManager; the bound binder becomes the service interface.
 * States: 1 disconnected, 2 connecting, 4 connected.
 */
public abstract class BaseClient<T extends IInterface> {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Told the outcome of a connection attempt; code 0 once connected. */
    public interface StatusCallback {
        void onConnectionFailed(ConnectionResult result);
    }

    public final Context context;
    public final Looper looper;
    public final ConnectionManager supervisor;
    public final ClientFeatureRegistry availability;
    public final int serviceId;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener failedListener;
    /**
     * Handed to the supervisor on bind; null when the short constructor is used.
     */
    public final String featureName;
    public final ArrayList pendingRegistrations = new ArrayList();
    /** What the connected service told about itself; none is handed over here, so it stays null. */
    public zzk connectionInfo;
    /**
     * Guards state and service as one pair.
     */
    private final Object lock = new Object();
    private int state = 1;
    private T service;
    /**
     * The connection and key of the current bind, kept so disconnect can unbind exactly what was
     * bound.
     */
    private GmsServiceConnection connection;
    private ConnectionKey connectionKey;
    public String accountName;
    public ClientCallbacks callbacks;

    public BaseClient(Context context, Looper looper, int serviceId, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this(context, looper, ClientConfigFactory.create(context), ClientFeatureRegistry.DEFAULT_INSTANCE, serviceId, callbacks, failedListener, null);
    }

    public BaseClient(Context context, Looper looper, ConnectionManager supervisor, ClientFeatureRegistry availability, int serviceId, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener, String featureName) {
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionCallbacks = callbacks;
        this.failedListener = failedListener;
        this.featureName = featureName;
    }

    /**
     * The lowest Play services version this client accepts; passed to the availability check on
     * every connect.
     */
    public abstract int getMinApkVersion();

    /**
     * Called once per successful bind with the service's binder; what it returns is what
     * getService hands out.
     */
    public abstract T createServiceInterface(IBinder binder);

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    /** Features the connected service offers; null while nothing is connected. */
    public Feature[] getAvailableFeatures() {
        return isConnected() ? getRequiredFeatures() : null;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return true;
    }

    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    public Account getAccount() {
        return null;
    }

    public Set<Scope> getAllScopes() {
        return Collections.emptySet();
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCallbacks(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The service interface comes from binding the start action, so there is no broker to ask. */
    public void getRemoteService(OooO0O0_2 accountAccessor, Set<Scope> scopes) {
    }

    /**
     * Callers must pass a T or null: the cast is unchecked under erasure, so a wrong type only
     * fails where the service is later used as T.
     */
    public final void setState(int state, IInterface service) {
        synchronized (lock) {
            this.state = state;
            this.service = (T) service;
        }
    }

    public final T getService() {
        synchronized (lock) {
            // Connecting and disconnected clients throw here rather than return null.
            if (state != 4) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    public final boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    public final boolean isConnecting() {
        synchronized (lock) {
            return state == 2;
        }
    }

    /** Connects and reports the outcome to the callback. */
    public void requestStatusUpdates(StatusCallback callback) {
        // A nonzero result becomes the ConnectionResult code as it is, the client goes back to 1
        // and nothing is bound.
        int available = availability.checkAvailability(context, getMinApkVersion());
        if (available != 0) {
            setState(1, null);
            callback.onConnectionFailed(new ConnectionResult(available));
            return;
        }
        // State 2 is set before binding so isConnecting reports true while the bind is pending.
        setState(2, null);
        GmsServiceConnection serviceConnection = new GmsServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The service is stored before any callback runs, so onConnected can already call
                // getService.
                setState(4, createServiceInterface(binder));
                callback.onConnectionFailed(new ConnectionResult(0));
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Every disconnect is reported with cause 1, and only to the connection callbacks,
                // not the status callback.
                setState(1, null);
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        // Stored before binding so disconnect can unbind a connection whose bind is still pending.
        connection = serviceConnection;
        // Flags are always 0 here, so two clients with the same action and package make equal
        // keys.
        connectionKey = new ConnectionKey(getStartServiceAction(), getEndpointPackageName(), 0);
        if (!supervisor.bind(connectionKey, serviceConnection, featureName, null)) {
            // 16: the API is unavailable on this device.
            setState(1, null);
            connection = null;
            supervisor.unbind(connectionKey, serviceConnection);
            ConnectionResult result = new ConnectionResult(16);
            // The status callback hears code 16 first, then the failed listener, if set, gets the
            // same result object.
            callback.onConnectionFailed(result);
            if (failedListener != null) {
                failedListener.onConnectionFailed(result);
            }
        }
    }

    public void disconnect() {
        GmsServiceConnection serviceConnection = connection;
        connection = null;
        // The state drops to 1 before unbinding, so getService throws from here on whatever the
        // unbind does; a second disconnect finds connection null and skips the unbind.
        setState(1, null);
        if (serviceConnection != null) {
            supervisor.unbind(connectionKey, serviceConnection);
        }
    }
}
