package com.google.android.gms.internal.ads;

/** Stand-in for the media extractor's box reader type (obfuscated name ht); carries nothing here. */
public final class ht {
    /** The bytes of the file being read; the read position is the reader's. */
    public java.nio.ByteBuffer OooOo0O = java.nio.ByteBuffer.allocate(0);

    /** The reader's position. */
    public long OooO0O0() {
        return OooOo0O.position();
    }
}
