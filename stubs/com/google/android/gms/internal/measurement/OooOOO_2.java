package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement script interpreter's number value (obfuscated name OooOOO_2).
 */
public final class OooOOO_2 implements o0OoOo0_2 {
    private final double value;

    public OooOOO_2(double value) {
        this.value = value;
    }

    /** Zero and NaN are false, every other number true. */
    @Override
    public Boolean OooO0oo() {
        return Boolean.valueOf(value != 0.0d && !Double.isNaN(value));
    }

    @Override
    public Double OooO0oO() {
        return Double.valueOf(value);
    }
}
