package com.google.android.gms.internal.ads;

import java.util.Comparator;

/**
 * Stand-in for the ads SDK's shingle order (obfuscated name y4): larger hashes first, so the head of a
 * PriorityQueue is the largest hash kept.
 */
public final class y4 implements Comparator<c5> {
    @Override
    public int compare(c5 a, c5 b) {
        return Long.compare(b.OooO00o, a.OooO00o);
    }
}
