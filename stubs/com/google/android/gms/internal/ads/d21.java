package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK holder (obfuscated name d21): OooOoO.OooO0Oo.OooOo0O() is its default step. */
public class d21 {
    public interface Step {
        void OooOo0O();
    }

    public static class Inner {
        public Step OooO0Oo;
    }

    public final Inner OooOoO = new Inner();
}
