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

/**
 * Stand-in for the ads SDK's ad-loader builder (a binder interface in the SDK): collects the
 * listeners and options of an AdLoader, then builds the loader. The formats no screen here
 * asks for are ignored unless a builder keeps them.
 */
public abstract class AdLoaderBuilderStub {
    public void setNativeOptions(zzbla options) throws RemoteException {
    }

    public void setContentAdListener(cd listener) throws RemoteException {
    }

    public void setClientCallback(ClientCallback clientCallback) throws RemoteException {
    }

    public void setBannerListener(ld listener, zzq adSize) throws RemoteException {
    }

    public void setInstallAdListener(ad listener) throws RemoteException {
    }

    public void setMediaListener(dh listener) throws RemoteException {
    }

    public void addCustomTemplateListener(String name, id listener, fd clickListener) throws RemoteException {
    }

    public void setPublisherAdViewOptions(PublisherAdViewOptions options) throws RemoteException {
    }

    public void setAdManagerAdViewOptions(AdManagerAdViewOptions options) throws RemoteException {
    }

    public abstract void setUnifiedNativeListener(od listener) throws RemoteException;

    public abstract void setAdListener(IAdListener adListener) throws RemoteException;

    public abstract void setNativeAdOptions(zzbek options) throws RemoteException;

    /** setNativeAdOptions under the name BaseSupportFragment and PlayVideoActivity call. */
    public final void o0O0ooO(zzbek options) throws RemoteException {
        setNativeAdOptions(options);
    }

    public abstract ConnectionManager buildLoader() throws RemoteException;
}
