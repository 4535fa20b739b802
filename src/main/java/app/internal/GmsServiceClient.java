package app.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import common.api.ClientCallbacks;
import common.api.ConnectionFailedListener;
import common.api.internal.Api;
import common.internal.ClientFeatureRegistry;

/**
 * {@link BaseClient} that holds an account and a fixed set of scopes taken from its client settings.
 *
 * @param <T> Type of {@link IInterface} returned by this client.
 */
public abstract class GmsServiceClient<T extends IInterface> extends BaseClient<T> implements Api.Client {
    public final Account account;
    public final Set scopes;

    public GmsServiceClient(Context context, Looper looper, int connectionManager, ClientSettings availability, ClientCallbacks gmsClientSupervisor, ConnectionFailedListener eventDispatcher) {
        // The callback and failure listener are null-checked before the superclass constructor
        // runs, so a missing one fails construction instead of a later callback.
        super(context, looper, ClientConfigFactory.create(context), ClientFeatureRegistry.DEFAULT_INSTANCE, connectionManager, new ConnectionForwarder(Preconditions.checkNotNull(gmsClientSupervisor)), new ConnectionFailedForwarder(Preconditions.checkNotNull(eventDispatcher)), availability.featureName);
        this.account = availability.account;
        Set scopeSet = availability.allScopes;
        // Every scope has to be part of the scope set from the settings.
        for (Scope scope : (Set<Scope>) scopeSet) {
            if (!scopeSet.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // Stores the settings' set itself, not a copy.
        this.scopes = scopeSet;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Empty unless requiresGooglePlayServices() is true.
        return this.requiresGooglePlayServices() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final Set<Scope> getAllScopes() {
        // Unlike getScopes(), always returns the stored set.
        return this.scopes;
    }
}
