/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** A task holding its wrapper (a d22) in OooO0O0. */
public final class c52 {
    public Object OooO0O0;
}
