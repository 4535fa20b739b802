package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's signal task graph (obfuscated name p51). */
public final class p51 extends k51 {
    public p51(Executor executor, ScheduledExecutorService timer) {
        super(executor, timer);
    }
}
