/*
 * Relays banner events to the listener cast to xj: load, open, close and click each map to one
 * method on callback.OooO00o. App events arrive through onResult and load errors through onEvent.
 * Every remote call except the error path runs after a null check and the main-thread check, and
 * catches RemoteException so that it reaches kr.OooO and not the caller.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.xj;

import ads.format.EventCallback;
import adload.LoadError;

import ads.mediation.LegacyAdListener;

import app.ads.client.AdClickHandler;

import app.callback.StringCallback;

import app.internal.Preconditions;

public final class BannerListenerForwarder extends EventCallback implements StringCallback, AdClickHandler {
    /**
     * The field is typed LegacyAdListener, but each handler casts it to xj, so other
     * implementations fail with ClassCastException.
     */
    public final LegacyAdListener listener;

    public BannerListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, LegacyAdListener legacyAdListener) {
        this.listener = legacyAdListener;
    }

    @Override
    public final void onAdLoaded() {
        xj callback = (xj) this.listener;
        // getClass() throws NullPointerException when the listener is null, before the thread
        // check.
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdLoaded.");
        try {
            callback.OooO00o.OooOOO();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    /**
     * The error goes to xj.OooO0O0 without the main-thread check that the other handlers perform.
     */
    @Override
    public final void onEvent(LoadError error) {
        ((xj) this.listener).OooO0O0(error);
    }

    @Override
    public final void onAdClosed() {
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

    @Override
    public final void onAdOpened() {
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

    /**
     * name and info are passed to o00OOO00 unchanged. This class does not filter or check either
     * string.
     */
    @Override
    public final void onResult(String name, String info) {
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAppEvent.");
        try {
            callback.OooO00o.o00OOO00(name, info);
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    /**
     * This is the only click path in this class, and it applies no override-flag check, unlike
     * AdEventListener.
     */
    @Override
    public final void onAdClicked() {
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdClicked.");
        try {
            callback.OooO00o.OooO0Oo();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }
}
