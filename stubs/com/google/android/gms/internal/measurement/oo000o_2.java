package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement script interpreter's string value (obfuscated name oo000o_2).
 */
public final class oo000o_2 implements o0OoOo0_2 {
    private final String value;

    public oo000o_2(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    /** The empty string is false, every other string true. */
    @Override
    public Boolean OooO0oo() {
        return Boolean.valueOf(!value.isEmpty());
    }

    @Override
    public String OooO0o() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oo000o_2 && value.equals(((oo000o_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }
}
