package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the ads SDK's task graph (obfuscated name k51): starts a named task from an input,
 * which steps (j51) then extend.
 */
public class k51 {
    public final Executor executor;
    public final ScheduledExecutorService timer;

    public k51(Executor executor, ScheduledExecutorService timer) {
        this.executor = executor;
        this.timer = timer;
    }

    public j51 OooO0O0(Object input, m51 name) {
        return new j51(this, name, zh1.OooOOO(input));
    }
}
