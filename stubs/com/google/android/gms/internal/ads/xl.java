package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/**
 * Stand-in for the ads SDK's ad-overlay base (obfuscated name xl): the ad activity's callbacks that
 * an overlay answers (create, results, saved state, and the lifecycle steps).
 */
public abstract class xl {
    public abstract void o00O0O00(Bundle bundle);

    public abstract void o000OO00(int requestCode, int resultCode, Intent data) throws RemoteException;

    public abstract void o000o0O0(int requestCode, String[] permissions, int[] results);

    public abstract void o00Ooo0(AdChoicesInfo view) throws RemoteException;

    public abstract void o00O0o0O(Bundle outState) throws RemoteException;

    public abstract boolean Oooo() throws RemoteException;

    public abstract void OooO0o() throws RemoteException;

    public abstract void OooOOO() throws RemoteException;

    public abstract void OooOo00() throws RemoteException;

    public abstract void OooOOo() throws RemoteException;

    public abstract void OooOOo0() throws RemoteException;

    public abstract void OooOoo0() throws RemoteException;

    public abstract void OooOo() throws RemoteException;

    public abstract void OooOo0o() throws RemoteException;

    public abstract void OooOo0O() throws RemoteException;
}
