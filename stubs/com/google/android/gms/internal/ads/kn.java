package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's merged runnable (obfuscated name kn): kind 2 runs a future's listener. */
public final class kn implements Runnable {
    public final int kind;
    public final oy future;
    public final Runnable listener;

    public kn(int kind, oy future, Runnable listener) {
        this.kind = kind;
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.run();
    }
}
