package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback interface (obfuscated name to; a binder
 * interface in the SDK).
 */
public interface to {
    void onRewardedAdLoaded() throws RemoteException;

    void onRewardedAdFailedToLoad(zze error) throws RemoteException;
}
