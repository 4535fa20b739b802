package com.google.android.gms.ads.internal.client;

import adload.LoadError;

/**
 * Stand-in for the ads SDK's error parcel (zze) handed to an ad listener when a load fails;
 * o000oOoO() turns it into the public LoadError.
 */
public final class zze {
    public final int code;
    public final String message;
    public final String domain;

    public zze(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public LoadError o000oOoO() {
        return new LoadError(code, message, domain);
    }
}
