package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adchoices.AdChoicesInfo;

/** Stand-in for the ads SDK's offline utils creator interface (obfuscated name ul). */
public interface ul {
    rl Ooooo0o(AdChoicesInfo context, yi adapterCreator) throws RemoteException;
}
