/*
 * Declares a box handler: its type string, a parse step and a finishing call.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface O0000000 {
    String OooO00o();

    void OooO0O0(ht boxReader, ByteBuffer byteBuffer, long boxSize, oOOo0O00 boxOutput) throws IOException;

    void OooO0OO();
}
