/*
 * Relays show and dismiss events to the listener cast to xj. InterstitialLoadListener attaches it
 * to each interstitial it loads. onShown calls OooOOOo and onDismissed calls OooO0o0, each after
 * the main-thread check, and any RemoteException is passed to kr.OooO.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.xj;

import app.ads.BaseTask;

import ads.mediation.LegacyAdRenderer;

import app.internal.Preconditions;

public final class AdOpenCloseListener extends BaseTask {
    /**
     * Both handlers cast this to xj, so a LegacyAdRenderer of any other type throws
     * ClassCastException.
     */
    public final LegacyAdRenderer listener;

    /**
     * The adapter argument is accepted but not stored.
     */
    public AdOpenCloseListener(AbstractAdViewAdapter abstractAdViewAdapter, LegacyAdRenderer legacyAdRenderer) {
        this.listener = legacyAdRenderer;
    }

    @Override
    public final void onShown() {
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdOpened.");
        try {
            callback.OooO00o.OooOOOo();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onDismissed() {
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdClosed.");
        try {
            callback.OooO00o.OooO0o0();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }
}
