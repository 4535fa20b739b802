/*
 * Every base method returns null, and in each pair one name only forwards to the other, so a
 * subclass can override either name with the same effect. Only createRemote(Context, boolean)
 * picks a way, and it never takes the client API one.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;

/**
 * Makes one SDK object in one of three ways: through the remote client API, through the ads
 * module's own creator, or as a local placeholder. BannerCreator and OfflineUtilsLoader name the
 * three ways differently; each pair below is one way.
 */
public abstract class RemoteLoader {
    public Object createPlaceholder() {
        return fallbackValue();
    }

    public Object fallbackValue() {
        return null;
    }

    public Object createAdView(IClientApi clientApi) throws RemoteException {
        return createRemote(clientApi);
    }

    public Object createRemote(IClientApi clientApi) throws RemoteException {
        return null;
    }

    public Object createFallbackAdView() throws RemoteException {
        return loadOfflineUtils();
    }

    public Object loadOfflineUtils() throws RemoteException {
        return null;
    }

    /**
     * No client API can be reached in this app: the module's creator is asked unless skipModule,
     * then the placeholder stands in.
     */
    public final Object createRemote(Context context, boolean skipModule) {
        Object result = null;
        if (!skipModule) {
            try {
                result = createFallbackAdView();
            } catch (RemoteException e) {
                // The RemoteException goes to kr.OooO with a message and is not rethrown; result
                // stays null, so the placeholder is used.
                kr.OooO("Cannot invoke the ads module's creator.", e);
            }
        }
        // A creator that returns null also gets the placeholder; with no overrides at all both are
        // null, so null comes back.
        return result != null ? result : createPlaceholder();
    }
}
