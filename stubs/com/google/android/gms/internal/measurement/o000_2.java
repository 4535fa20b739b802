// Stand-in for Google's measurement Handler subclass (obfuscated): a plain Handler on the given
// looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class o000_2 extends Handler {
    public o000_2(Looper looper) {
        super(looper);
    }
}
