package com.google.android.gms.internal.ads;

/** Stand-in for one of the ads SDK's merged runnables (obfuscated name n3); no kind does work here. */
public final class n3 implements Runnable {
    public final int kind;
    public final Object target;

    public n3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
