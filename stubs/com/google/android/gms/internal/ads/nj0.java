package com.google.android.gms.internal.ads;

import app.executor2.ExecutingFuture;

/**
 * Stand-in for the ads SDK's signal failure handler (obfuscated name nj0): logs the failure with the
 * calling uid and passes it on.
 */
public final class nj0 implements lh1 {
    public final oj0 helper;
    public final zzbun request;
    public final int callingUid;

    public nj0(oj0 helper, zzbun request, int callingUid) {
        this.helper = helper;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public ExecutingFuture OooO0o0(Object input) {
        Throwable failure = (Throwable) input;
        kr.OooO0o0("Signals for " + request.OooOoO0_2 + " (uid " + callingUid + ") failed.", failure);
        return new ai1(failure);
    }
}
