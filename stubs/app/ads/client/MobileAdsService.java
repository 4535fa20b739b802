package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.yi;

import java.util.List;

import adchoices.AdChoicesInfo;

/**
 * Stand-in for the ads SDK's mobile-ads settings manager interface (in the SDK a binder
 * interface to Google Play services). The project's NoOpMobileAdsService implements it.
 */
public abstract class MobileAdsService {
    public abstract float getVolumeScale() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract void setVolume(float f) throws RemoteException;

    public abstract void setAppMuted(boolean z) throws RemoteException;

    public abstract List getAdapterStatuses() throws RemoteException;

    public abstract void setInitCallback(ug settingsManager) throws RemoteException;

    public abstract void setAdSettings(zzff settings) throws RemoteException;

    public abstract void setAdapterCreator(yi adapterCreator) throws RemoteException;

    public abstract void setAppId(String str) throws RemoteException;

    public abstract void setAppEventListener(AppEventListener appEventListener) throws RemoteException;

    public abstract void setUserId(String str) throws RemoteException;

    public abstract void showAdInspector(AdChoicesInfo info, String str) throws RemoteException;

    public abstract void setPlacement(String str) throws RemoteException;

    public abstract void setCanPreload(boolean z) throws RemoteException;

    public abstract void showMediationDebug(AdChoicesInfo info, String str) throws RemoteException;

    public abstract String getVersionString() throws RemoteException;

    public abstract void initialize() throws RemoteException;

    public abstract void stop() throws RemoteException;
}
