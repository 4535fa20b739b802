/*
 * Implements Api.Client and ServiceConnection with fixed answers. It reports no minimum APK
 * version, no available features, no scopes and no service descriptor, and it needs neither an
 * account nor Google Play services. Setup hooks such as getRemoteService and setCallbacks ignore
 * their arguments.
 */
package common.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.OooO0O0_2;

import app.internal.BaseClient;
import app.internal.Preconditions;
import common.api.internal.Api;

import java.util.Collections;
import java.util.Set;

public final class NullConnectionClient implements Api.Client, ServiceConnection {
    @Override
    public final String getEndpointPackageName() {
        Preconditions.checkNotNull(null);
        throw null;
    }
    
    @Override
    public final void getRemoteService(OooO0O0_2 remoteServiceCallbacks, Set<Scope> set) {
    }
    
    @Override
    public final int getMinApkVersion() {
        return 0;
    }
    
    @Override
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array is built on each call, so callers get an empty but non-null
        // result.
        return new Feature[0];
    }
    
    @Override
    public final void setAccountName(String str) {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final void disconnect() {
        throw null;
    }
    
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }
    
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }
    
    @Override
    public final void requestStatusUpdates(BaseClient.StatusCallback statusCallback) {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final boolean requiresSignIn() {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final boolean requiresAccount() {
        return false;
    }
    
    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }
    
    @Override
    public final void setCallbacks(ClientCallbacks callbacks) {
    }
    
    @Override
    public final Set<Scope> getScopes() {
        // The set from Collections.emptySet is immutable, so callers must not try to add scopes to
        // it.
        return Collections.emptySet();
    }
    
    @Override
    public final String getServiceDescriptor() {
        // Callers that read the descriptor must handle null.
        return null;
    }
}
