/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.google.android.gms.internal.play_billing;

/** The empty purchase list, as the listeners receive it. */
public final class oOO00O_2 {
    public static final o0000OO0_2 OooOoO = o000O0o_2.OooOo0o;
}
