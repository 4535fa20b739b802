/*
 * Stands in as a MobileAdsService whose calls mostly do nothing: queries return fixed neutral
 * answers and setters discard their arguments. The two exceptions are setInitCallback, which keeps
 * its ug in settingsManager, and initialize. Instead of doing any setup, initialize passes a
 * message saying initialization is skipped to kr.OooO0Oo and posts a CompletionNotifier built from
 * this service.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.yi;

import java.util.Collections;
import java.util.List;

import adchoices.AdChoicesInfo;

//default service
public final class NoOpMobileAdsService extends MobileAdsService {
    /**
     * Written only by setInitCallback and null until it runs; no method shown here reads it.
     */
    public ug settingsManager;

    @Override
    public final float getVolumeScale() throws RemoteException {
        // Always full scale and never muted, because setVolume and setAppMuted ignore their
        // arguments.
        return 1.0f;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        return false;
    }

    @Override
    public final void setVolume(float f) throws RemoteException {
    }

    @Override
    public final void setAppMuted(boolean z) throws RemoteException {
    }

    @Override
    public final List getAdapterStatuses() throws RemoteException {
        // The shared immutable empty list; adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public final void setInitCallback(ug settingsManager) throws RemoteException {
        this.settingsManager = settingsManager;
    }

    @Override
    public final void setAdSettings(zzff settings) throws RemoteException {
    }

    @Override
    public final void setAdapterCreator(yi adapterListener) throws RemoteException {
    }

    @Override
    public final void setAppId(String str) {
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final void setUserId(String str) throws RemoteException {
    }

    @Override
    public final void showAdInspector(AdChoicesInfo info, String str) throws RemoteException {
    }

    @Override
    public final void setPlacement(String str) throws RemoteException {
    }

    @Override
    public final void setCanPreload(boolean z) throws RemoteException {
    }

    @Override
    public final void showMediationDebug(AdChoicesInfo info, String str) throws RemoteException {
    }

    @Override
    public final String getVersionString() {
        // Empty rather than null, so callers can use the result directly.
        return "";
    }

    @Override
    public final void initialize() throws RemoteException {
        kr.OooO0Oo("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The notifier receives this service, whose settingsManager is null unless setInitCallback
        // ran before initialize.
        fr.OooO0O0.post(new CompletionNotifier(this));
    }

    @Override
    public final void stop() {
    }
}
