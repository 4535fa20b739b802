package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media extractor's box base (obfuscated name qz1): where a box was read from,
 * its start and end positions, and where its output goes.
 */
public abstract class qz1 {
    public ht OooOo0o;
    public long OooOoO0;
    public long OooOoO;
    public oOOo0O00 OooOo0O;
}
