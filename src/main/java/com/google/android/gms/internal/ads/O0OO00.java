/*
 * Handles a box whose type string is fixed to "moov". Its parse step does not read the box body.
 * It records the reader and the output, and it moves the reader's buffer past the body.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class O0OO00 extends qz1 implements O0000000 {
    public final String OooOoo;

    public O0OO00() {
        this.OooOoo = "moov";
    }

    @Override
    public final String OooO00o() {
        return this.OooOoo;
    }

    @Override
    public final void OooO0O0(ht reader, ByteBuffer byteBuffer, long boxSize, oOOo0O00 output) throws IOException {
        reader.OooO0O0();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.OooOo0o = reader;
        this.OooOoO0 = reader.OooO0O0();
        // Moves the reader past the box contents.
        long skipAmount = reader.OooO0O0() + boxSize;
        ((Buffer) reader.OooOo0O).position((int) skipAmount);
        // OooOoO0 keeps the reader value from before the move and OooOoO the value after it: if
        // OooO0O0 returns 100 and boxSize is 40, the buffer position becomes 140 before OooOoO is
        // read.
        this.OooOoO = reader.OooO0O0();
        this.OooOo0O = output;
    }

    @Override
    public final void OooO0OO() {
    }
}
