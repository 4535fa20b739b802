package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's RewardItem wrapper (obfuscated name oO0Oo0o0) handed to the
 * reward callback; OooOo0o is the reward item.
 */
public final class oO0Oo0o0 {
    public final Object OooOo0o;

    public oO0Oo0o0(ho rewardItem) {
        this.OooOo0o = rewardItem;
    }
}
