package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the ads SDK's handler base (obfuscated name na1): every message is dispatched through
 * OooO00o, which subclasses wrap.
 */
public class na1 extends Handler {
    public na1(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message message) {
        OooO00o(message);
    }

    public void OooO00o(Message message) {
        super.dispatchMessage(message);
    }
}
