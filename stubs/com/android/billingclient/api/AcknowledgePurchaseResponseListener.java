/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledged(BillingResult billingResult);
}
