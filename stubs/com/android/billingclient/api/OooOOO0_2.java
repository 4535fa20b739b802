/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.List;

/** The purchases-query listener under its short name. */
public interface OooOOO0_2 extends PurchasesResponseListener {
    void OooO00o(BillingResult billingResult, List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        OooO00o(billingResult, purchases);
    }
}
