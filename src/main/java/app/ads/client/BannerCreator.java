/*
 * Produces a banner ad object through three RemoteLoader overrides: a local LightweightBannerStub
 * placeholder, a remote IClientApi call, or a fallback through the SignalCollector's
 * adManagerCreator. The constructor only stores its arguments, and each creation method reads
 * them.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.yi;

import wrapper.CallbackBinder;

public final class BannerCreator extends RemoteLoader {

    public final SignalCollector loader;

    public final Context context;

    public final zzq adSize;

    public final String adUnitId;

    public final yi listener;

    public BannerCreator(SignalCollector loader, Context context, zzq adSize, String adUnitId, vi listener) {
        this.loader = loader;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        // Storing the vi argument in a yi field compiles only because vi is assignable to yi.
        this.listener = listener;
    }

    @Override
    public final Object createPlaceholder() {
        // The fallback is recorded under the "banner" kind before the stub is returned, so it is
        // logged even though no remote object is built.
        SignalCollector.recordLocalFallback(context, "banner");
        return new LightweightBannerStub();
    }

    @Override
    public final Object createAdView(IClientApi creator) throws RemoteException {
        // The context is wrapped in a CallbackBinder for the remote call; 233012000 is passed
        // through unchanged.
        return creator.createBannerAdManager(new CallbackBinder<>(context), adSize, adUnitId, listener, 233012000);
    }

    @Override
    public final Object createFallbackAdView() throws RemoteException {
        // Unlike createAdView, this path passes the unwrapped context and the literal 1 to the
        // collector's adManagerCreator.
        return loader.adManagerCreator.createAdManager(context, adSize, adUnitId, listener, 1);
    }
}
