/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    /** The purchase token. */
    public String OooO00o;
}
