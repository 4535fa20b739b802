/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

/** A billing call's answer: response code (0 OK, 1 user canceled, 3 unavailable) and message. */
public final class BillingResult {
    public final int OooO00o;
    public final String OooO0O0;

    public BillingResult(int responseCode, String debugMessage) {
        this.OooO00o = responseCode;
        this.OooO0O0 = debugMessage;
    }
}
