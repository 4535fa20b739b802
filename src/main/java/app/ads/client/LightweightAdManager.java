/*
 * Builder-side ads object whose only effect is remembering the ad listener; every other setter
 * ignores its arguments. buildLoader creates a LightweightAdLoader bound to this manager, which
 * gives the loader a reference back to adListener. Options or listeners set before building have
 * no influence on the loader, because nothing but adListener is kept.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.zzbek;
import com.google.android.gms.internal.ads.zzbla;

public final class LightweightAdManager extends AdLoaderBuilderStub {
    /**
     * Holds the last listener given to setAdListener. It is null until that call, and a later call
     * replaces an earlier listener.
     */
    public IAdListener adListener;

    @Override
    public final void setNativeOptions(zzbla options) throws RemoteException {
    }

    @Override
    public final void setContentAdListener(cd listener) throws RemoteException {
    }

    @Override
    public final void setUnifiedNativeListener(od listener) throws RemoteException {
    }

    @Override
    public final void setClientCallback(ClientCallback clientCallback) throws RemoteException {
    }

    @Override
    public final void setAdListener(IAdListener iAdListener) throws RemoteException {
        this.adListener = iAdListener;
    }

    @Override
    public final void setBannerListener(ld listener, zzq adSize) throws RemoteException {
    }

    @Override
    public final void setInstallAdListener(ad listener) throws RemoteException {
    }

    @Override
    public final void setMediaListener(dh listener) throws RemoteException {
    }

    @Override
    public final void addCustomTemplateListener(String str, id listener, fd clickListener) throws RemoteException {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(zzbek options) throws RemoteException {
    }

    @Override
    public final ConnectionManager buildLoader() throws RemoteException {
        // Each call returns a new loader. All loaders built here share this manager, so each sees
        // whatever value adListener has when it reads the field.
        return new LightweightAdLoader(this);
    }
}
