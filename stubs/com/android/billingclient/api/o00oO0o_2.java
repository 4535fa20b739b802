package com.android.billingclient.api;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.to;

/**
 * Stand-in for an ads SDK runnable that the build filed under the billing package (obfuscated
 * name o00oO0o_2). Kind 1, the only one made here, tells a rewarded-ad load callback that the
 * load failed with error code 1.
 */
public final class o00oO0o_2 implements Runnable {
    private final int kind;
    private final Object target;

    public o00oO0o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1 && target != null) {
            try {
                ((to) target).onRewardedAdFailedToLoad(new zze(1, "Internal error.", "com.google.android.gms.ads"));
            } catch (RemoteException e) {
                kr.OooO0oo("Could not notify onRewardedAdFailedToLoad event.", e);
            }
        }
    }
}
