/*
 * Loader returned by LightweightAdManager.buildLoader that never loads anything. Status queries
 * report no adapter, no custom event and not loading. Every load request only passes a fixed
 * message to kr.OooO0Oo and posts a LoaderEventNotifier of type 0, built with this loader, to
 * fr.OooO0O0.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.kr;

public final class LightweightAdLoader extends AdLoaderStub {

    public final LightweightAdManager adManager;

    public LightweightAdLoader(LightweightAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final String getAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        return false;
    }

    @Override
    public final String getCustomEventClassName() throws RemoteException {
        return null;
    }

    @Override
    public final void loadAd(final zzl request) throws RemoteException {
        // A single load is treated as a batch of one, so both entry points share the same path and
        // neither looks at the request.
        loadAds(request, 1);
    }

    @Override
    public final void loadAds(final zzl request, final int i) throws RemoteException {
        kr.OooO0Oo("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        fr.OooO0O0.post(new LoaderEventNotifier(0, this));
    }
}
