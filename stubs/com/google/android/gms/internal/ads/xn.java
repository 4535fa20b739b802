package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Stand-in for the ads SDK's binder proxy base under the name ads.adapter.AdLoaderFactory uses (obfuscated
 * name xn); the work is w3's.
 */
public class xn extends w3 {
    public xn(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
