package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK manager (obfuscated name hg0) whose work runs on its executor, OooO0OO. */
public class hg0 {
    public final Executor OooO0OO;

    public hg0(Executor executor) {
        this.OooO0OO = executor;
    }
}
