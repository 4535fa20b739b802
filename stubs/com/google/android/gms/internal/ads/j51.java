package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

/** Stand-in for one step of the ads SDK's task graph (obfuscated name j51). */
public final class j51 {
    public final k51 graph;
    public final m51 name;
    public final th1 future;

    public j51(k51 graph, m51 name, th1 future) {
        this.graph = graph;
        this.name = name;
        this.future = future;
    }

    /** The next step: the async function applied to this step's value. */
    public j51 OooO0Oo(lh1 function) {
        return new j51(graph, name, zh1.OooOOo0(future, function, graph.executor));
    }

    /** This step, failing once the time has passed. */
    public j51 OooO0o0(long timeout, TimeUnit unit) {
        return new j51(graph, name, zh1.OooOOo(future, timeout, unit, graph.timer));
    }

    /** The step's future. */
    public th1 OooO00o() {
        return future;
    }
}
