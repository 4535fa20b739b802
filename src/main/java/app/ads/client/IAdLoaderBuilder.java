/*
 * Sets up a remote ad-loader builder and hands out its loader: four setters pass the publisher
 * view options, an ad listener, native ad options and a named pair of native listeners, and
 * getAdLoader returns an AdLoaderDelegate.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.zzbek;

/**
 * The remote ad-loader builder that IClientApi creates; AdLoaderBuilderProxy implements it.
 */
public interface IAdLoaderBuilder extends IInterface {
    AdLoaderDelegate getAdLoader() throws RemoteException;

    void setPublisherAdViewOptions(od publisherAdViewOptions) throws RemoteException;

    void setAdListener(IAdListener adListener) throws RemoteException;

    void setNativeAdsListeners(String name, id loadedListener, fd clickListener) throws RemoteException;

    void setNativeAdOptions(zzbek nativeAdOptions) throws RemoteException;
}
