/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

/** The billing results given without the service: it is unavailable. */
public final class o0000O0_2 {
    public static final BillingResult OooOO0o = new BillingResult(3, "Billing service unavailable");
}
