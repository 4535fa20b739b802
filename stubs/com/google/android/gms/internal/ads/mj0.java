package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's signal fetch task (obfuscated name mj0): waits for the request's stream. */
public final class mj0 implements Callable {
    public final oj0 helper;
    public final zzbun request;

    public mj0(oj0 helper, zzbun request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return helper.OooO0Oo.OooO0O0(request).get();
    }
}
