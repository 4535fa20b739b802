package com.google.android.gms.internal.measurement;

import java.util.Iterator;

/**
 * Stand-in for the measurement script interpreter's key iterator (obfuscated name OooOo00_2): hands an
 * object's property names on as string values.
 */
public final class OooOo00_2 implements Iterator<o0OoOo0_2> {
    private final Iterator<?> keys;

    public OooOo00_2(Iterator<?> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public o0OoOo0_2 next() {
        return new oo000o_2(String.valueOf(keys.next()));
    }
}
