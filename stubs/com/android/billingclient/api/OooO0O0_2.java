/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

/** The billing client as a failed call's logger: why (reason), which call (operation), its result. */
public interface OooO0O0_2 {
    void o000OOo(int reason, int operation, BillingResult result);
}
