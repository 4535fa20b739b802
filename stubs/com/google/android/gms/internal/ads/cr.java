package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's executors (obfuscated name cr): a background executor and a
 * second single-thread one.
 */
public final class cr {
    public static final Executor OooO00o = Executors.newCachedThreadPool();
    public static final Executor OooO0O0 = Executors.newSingleThreadExecutor();
}
