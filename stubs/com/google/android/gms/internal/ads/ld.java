package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's banner-ad loaded listener interface of the ad loader (obfuscated name ld); nothing uses its content here. */
public interface ld {

    /** Told the banner's ad manager and its view, wrapped, once it has loaded. */
    void o00Oo0O(Object adManager, adchoices.AdChoicesInfo view) throws android.os.RemoteException;
}
