package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's banner load callback (obfuscated name t10): the loader's listeners
 * (OooOOO.OooO0Oo), the ad manager's source (OooOOOo) and the loaded view (OooO).
 */
public class t10 {
    public interface Source {
        Object OooO0O0();
    }

    public static class Listeners {
        public ld OooO0Oo;
    }

    public final Listeners OooOOO = new Listeners();
    public Source OooOOOo;
    public Object OooO;
}
