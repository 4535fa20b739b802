package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import analytics.Logger;

/**
 * Stand-in for the ads SDK's measurement callback (obfuscated name ri): hands the app's measurement
 * handle to the measurement manager, as a binder.
 */
public final class ri extends Binder implements IInterface {
    public final Logger logger;

    public ri(Logger logger) {
        this.logger = logger;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
