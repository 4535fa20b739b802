package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's reward item (obfuscated name ho): amount and type of a reward.
 */
public final class ho {
    private final int amount;
    private final String type;

    public ho(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int OooO0Oo() throws android.os.RemoteException {
        return amount;
    }

    public String OooO0o0() throws android.os.RemoteException {
        return type;
    }
}
