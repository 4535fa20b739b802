package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's background thread pool (obfuscated name hs1) that ModuleRegistry builds
 * with its thread count; nothing here submits work to it, so it keeps the count only.
 */
public final class hs1 {
    public final int threadCount;

    public hs1(int threadCount) {
        this.threadCount = threadCount;
    }
}
