package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK load listener holder (obfuscated name rt0): OooO0Oo.OooO0OO is told a failure. */
public class rt0 {
    public interface Listener {
        void Oooo000(Object error);
    }

    public static class Inner {
        public Listener OooO0OO;
    }

    public final Inner OooO0Oo = new Inner();
}
