package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement SDK result holder (obfuscated name d): keeps the value it is given. */
public final class d {
    public final Object OooOo0O;

    public d(Object value) {
        this.OooOo0O = value;
    }
}
