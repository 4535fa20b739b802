// Stand-in for Google's lite-protobuf list of message values (obfuscated): a plain list; OooOoO0 is
// the shared empty list that new messages start with.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class O0000000 extends ArrayList<Object> implements oOO00 {
    /**
     * OooOoO0 is a plain ArrayList, so whatever is added to this one shared list is seen by every
     * holder of it. Lite protobuf's shared empty list is different: it is made immutable and
     * throws UnsupportedOperationException on add.
     */
    public static final O0000000 OooOoO0 = new O0000000();
}
