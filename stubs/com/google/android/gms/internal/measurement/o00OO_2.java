package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import analytics.Logger;

/**
 * Stand-in for the measurement SDK's instance (obfuscated name o00OO_2): OooO0o0 gives one for a tag,
 * origin, app id and default parameters, with its app-facing handle OooO0Oo.
 */
public final class o00OO_2 {
    public final String tag;
    public final Logger OooO0Oo;

    private o00OO_2(String tag, Logger logger) {
        this.tag = tag;
        this.OooO0Oo = logger;
    }

    public static o00OO_2 OooO0o0(Context context, String tag, String origin, String appId, Bundle params) {
        return new o00OO_2(tag, new Logger(origin, appId, params));
    }
}
