/*
 * Declares the full set of ad-manager calls as abstract methods and implements only two of the
 * AdViewController calls itself. setOrientation forwards its config to setAdConfig, and
 * setAppOpenListener drops its listener. loadAd, resume and pause are left abstract and, declared
 * here, also fulfil AdViewController, so a subclass that implements them serves both types. Every
 * method declares RemoteException, so callers handle remote failures the same way for all of them.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.h5;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.p5;

import adchoices.AdChoicesInfo;

/**
 * Base of the ad managers (LightweightBannerStub): every call an ad manager answers. The
 * orientation goes in through setAdConfig; an app-open listener is kept by no manager here.
 */
public abstract class AdManagerStub implements AdViewController {
    /**
     * Passes the same config object through, so a subclass that changes setAdConfig changes
     * orientation handling too.
     */
    @Override
    public void setOrientation(zzw config) throws RemoteException {
        setAdConfig(config);
    }

    /**
     * Does nothing with the listener; a subclass has to override this to keep one.
     */
    @Override
    public void setAppOpenListener(h5 listener) throws RemoteException {
    }

    /**
     * Also fulfils AdViewController.loadAd, and its boolean goes back to callers unchanged.
     */
    public abstract boolean loadAd(zzl request) throws RemoteException;

    public abstract void setAdListener(IAdListener iAdListener) throws RemoteException;

    public abstract void showInterstitial() throws RemoteException;

    public abstract Bundle getAdMetadata() throws RemoteException;

    public abstract void setManualImpressionsEnabled(boolean z) throws RemoteException;

    public abstract void recordManualImpression() throws RemoteException;

    public abstract void recordImpression() throws RemoteException;

    public abstract boolean isLoading() throws RemoteException;

    public abstract void notifyVisible() throws RemoteException;

    /**
     * Receives every config, whether it arrives through setAdConfig or through setOrientation.
     */
    public abstract void setAdConfig(zzw config) throws RemoteException;

    public abstract zzq getAdSize() throws RemoteException;

    public abstract void destroy() throws RemoteException;

    /**
     * resume and pause fulfil AdViewController too; they are the calls the banner lifecycle tasks
     * forward to a controller.
     */
    public abstract void resume() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void setMediaContentListener(ha listener) throws RemoteException;

    public abstract void loadAdWithCallback(zzl request, LoadCallback loadCallback) throws RemoteException;

    public abstract VideoControllerHandle getVideoController() throws RemoteException;

    public abstract void stopLoading() throws RemoteException;

    public abstract void setClickListener(ClickListener clickListener) throws RemoteException;

    public abstract ResponseInfo getResponseInfo() throws RemoteException;

    public abstract void setAdSize(zzq adSize) throws RemoteException;

    public abstract IAdListener getAdListener() throws RemoteException;

    public abstract void recordClick() throws RemoteException;

    public abstract String getResponseId() throws RemoteException;

    public abstract void setRequestListener(p5 listener) throws RemoteException;

    public abstract void refresh() throws RemoteException;

    public abstract void setVideoOptions(zzfl options) throws RemoteException;

    public abstract void setWebPageInfo(WebPageInfo webPageInfo) throws RemoteException;

    public abstract WebPageInfo getWebPageInfo() throws RemoteException;

    public abstract String getMediationAdapterName() throws RemoteException;

    public abstract String getAdUnitId() throws RemoteException;

    public abstract void setImmersiveMode(boolean z) throws RemoteException;

    public abstract void forceRefresh() throws RemoteException;

    public abstract void setAdEventListener(AdEventListener adEventListener) throws RemoteException;

    public abstract void setClientCallback(ClientCallback clientCallback) throws RemoteException;

    public abstract AdChoicesInfo getAdChoicesInfo() throws RemoteException;

    public abstract void setAdChoicesInfo(AdChoicesInfo adChoicesInfo) throws RemoteException;

    public abstract void setAppEventListener(AppEventListener appEventListener) throws RemoteException;

    public abstract boolean isReady() throws RemoteException;

    public abstract void setPurchaseListener(ao listener) throws RemoteException;
}
