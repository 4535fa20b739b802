/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.google.android.gms.internal.play_billing;

/** Holder of the empty list. */
public final class o000O0o_2 {
    public static final o0000OO0_2 OooOo0o = new o0000OO0_2();
}
