package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.executor2.ExecutingFuture;

/**
 * Stand-in for the ads SDK's signal helper (obfuscated name oj0): where the signal stream of a
 * request comes from (OooO0Oo), the executor to fetch it on (OooO0OO), the timer (OooO00o) and the
 * executor for failure handling (OooO0O0).
 */
public final class oj0 {
    /** Gives the signal stream of a request. */
    public interface Source {
        ExecutingFuture OooO0O0(zzbun request);
    }

    public final ScheduledExecutorService OooO00o;
    public final Executor OooO0O0;
    public final sr OooO0OO;
    public final Source OooO0Oo;

    public oj0(ScheduledExecutorService timer, Executor failureExecutor, sr fetchExecutor, Source source) {
        this.OooO00o = timer;
        this.OooO0O0 = failureExecutor;
        this.OooO0OO = fetchExecutor;
        this.OooO0Oo = source;
    }
}
