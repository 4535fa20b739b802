package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

import adchoices.AdChoicesInfo;
import app.ads.client.AdEventListener;
import app.ads.client.ResponseInfo;
import app.ads.client.RewardedCallback;

/**
 * Stand-in for the ads SDK's rewarded-ad interface base (obfuscated name jo; the binder stub in
 * the SDK): every call a rewarded ad answers. LightweightRewardedStub fills it.
 */
public abstract class jo {
    public abstract void o0000O00(RewardedCallback rewardedCallback) throws RemoteException;

    public abstract void oo00o(boolean z) throws RemoteException;

    public abstract void OooooO0(AdChoicesInfo adChoicesInfo) throws RemoteException;

    public abstract void o000Oooo(no listener) throws RemoteException;

    public abstract void o00O0Ooo(uo listener) throws RemoteException;

    public abstract void o00OoO0o(AdChoicesInfo adChoicesInfo, boolean z) throws RemoteException;

    public abstract void o00Oo0O0(zzl request, to callback) throws RemoteException;

    public abstract Bundle OooO0O0() throws RemoteException;

    public abstract ResponseInfo OooO0OO() throws RemoteException;

    public abstract String OooO0Oo() throws RemoteException;

    public abstract void o000Ooo0(zzbwk options) throws RemoteException;

    public abstract boolean OooOOO() throws RemoteException;

    public abstract void o00oOoo(AdEventListener adEventListener) throws RemoteException;

    public abstract void o00OoOo0(zzl request, to callback) throws RemoteException;

    public abstract ho OooO() throws RemoteException;
}
