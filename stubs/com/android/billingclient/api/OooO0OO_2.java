/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

/** Told when the connection to the billing service is set up. */
public interface OooO0OO_2 {
    void OooO00o(BillingResult billingResult);
}
