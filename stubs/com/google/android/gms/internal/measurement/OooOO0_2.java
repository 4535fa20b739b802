package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Stand-in for the measurement script interpreter's array value (obfuscated name OooOO0_2): a sparse
 * array whose length is one past its highest set index. Only the members the project calls.
 */
public final class OooOO0_2 implements o0OoOo0_2 {
    private final TreeMap<Integer, o0OoOo0_2> elements = new TreeMap<>();
    private int length;

    /** The length. */
    public int OooOO0o() {
        return length;
    }

    /** The indices that hold an element, in ascending order. */
    public Iterator<Integer> OooOOo0() {
        return elements.keySet().iterator();
    }

    /** Whether index holds an element. */
    public boolean OooOo0o(int index) {
        return elements.containsKey(index);
    }

    /** The element at index, or null for a hole. */
    public o0OoOo0_2 OooOOOO(int index) {
        return elements.get(index);
    }

    /** Sets the element at index, growing the length to cover it. */
    public void OooOo0O(int index, o0OoOo0_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        elements.put(index, value);
        length = Math.max(length, index + 1);
    }

    /** Arrays are true as conditions. */
    @Override
    public Boolean OooO0oo() {
        return Boolean.TRUE;
    }
}
