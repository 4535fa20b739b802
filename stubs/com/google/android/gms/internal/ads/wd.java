package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adchoices.AdChoicesInfo;
import app.ads.client.VideoController;

/**
 * Stand-in for the ads SDK's remote native ad (obfuscated name wd) that com.google.ads.mediation.NativeAdData
 * reads once. Only the members the project calls.
 */
public interface wd {
    /** Headline. */
    String OooOo00() throws RemoteException;

    /** Body. */
    String OooOOO() throws RemoteException;

    /** Call to action. */
    String OooOOOo() throws RemoteException;

    /** Advertiser. */
    String OooOO0o() throws RemoteException;

    /** Star rating, -1 when there is none. */
    double OooO0Oo() throws RemoteException;

    /** Store. */
    String OooOoo0() throws RemoteException;

    /** Price. */
    String OooOoO0() throws RemoteException;

    /** AdChoices icon, wrapped. */
    AdChoicesInfo OooOOO0() throws RemoteException;

    /** Remote video controller, or null. */
    VideoController OooO0oO() throws RemoteException;
}
