/*
 * Extends RemoteLoader: fallbackValue returns null, and createRemote builds its object through an
 * IClientApi call. loadOfflineUtils looks up a creator binder by class name and asks it for an rl
 * instance. Both remote paths wrap the stored context in a new CallbackBinder and pass the stored
 * params alongside it.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.yi;

import wrapper.CallbackBinder;

public final class OfflineUtilsLoader extends RemoteLoader {
    public final Context context;
    public final yi params;

    public OfflineUtilsLoader(Context context, vi adOptionsParcel) {
        super();
        this.context = context;
        this.params = adOptionsParcel;
    }

    @Override
    public final Object fallbackValue() {
        return null;
    }

    @Override
    public final Object createRemote(IClientApi clientApi) throws RemoteException {
        return clientApi.createNativeAdViewHolderDelegate(new CallbackBinder<>(this.context), this.params, 233012000);
    }

    // Loads the offline utils creator from the dynamite module; any failure yields null.
    @Override
    public final Object loadOfflineUtils() throws RemoteException {
        CallbackBinder wrapper = new CallbackBinder<>(this.context);
        ul creator;
        try {
            IBinder binder = mr.OooO00o(this.context).OooO0O0("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
            // A null binder leaves creator null; the call on it below then throws
            // NullPointerException, which is caught and becomes a null result.
            if (binder == null) {
                creator = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                // A binder in the same process returns its ul directly; otherwise sl wraps the
                // binder.
                creator = localInterface instanceof ul ? (ul) localInterface : new sl(binder);
            }
        } catch (Exception e) {
            try {
                throw new lr(e);
            } catch (lr e2) {
                return null;
            }
        }
        rl offlineUtils = null;
        try {
            offlineUtils = creator.Ooooo0o(wrapper, this.params);
        } catch (NullPointerException | RemoteException e3) {
            return null;
        }
        return offlineUtils;
    }
}
