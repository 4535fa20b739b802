/*
 * Passes the module's creator class name to CreatorBase and expects getRemoteCreator to give back
 * an AdManagerCreatorProxy, the type fromBinder wraps a binder in. The creator's answer is a
 * binder that is narrowed to the local AdViewController. Each missing piece yields null, and only
 * a RemoteException escapes.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.yi;

import wrapper.CallbackBinder;
import remote.CreatorBase;

/**
 * The ad manager creator of the ads module: makes an ad manager through AdManagerCreatorProxy,
 * or null when the module's creator is not there.
 */
public final class PrimarySignalSource extends CreatorBase {
    public PrimarySignalSource() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object fromBinder(IBinder binder) {
        return binder == null ? null : new AdManagerCreatorProxy(binder);
    }

    public final AdViewController createAdManager(Context context, zzq adSize, String adUnitId, yi adapterCreator, int type) throws RemoteException {
        AdManagerCreatorProxy creator = (AdManagerCreatorProxy) getRemoteCreator(context);
        if (creator == null) {
            return null;
        }
        // The context crosses the binder inside a CallbackBinder; the size, unit id, adapter
        // creator and type go as given.
        IBinder binder = creator.createAdManager(new CallbackBinder<>(context), adSize, adUnitId, adapterCreator, type);
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        return local instanceof AdViewController ? (AdViewController) local : null;
    }
}
