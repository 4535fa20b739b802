/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    /**
     * The list is raw here, where the library's listener types it as List<Purchase>.
     */
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
