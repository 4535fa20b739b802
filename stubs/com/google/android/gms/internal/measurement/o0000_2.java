// Stand-in for Google's measurement binder proxy base (obfuscated): the same class as the ads
// SDK's proxy base (stand-in w3), under the name the measurement proxies use.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class o0000_2 extends com.google.android.gms.internal.ads.w3 {
    public o0000_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
