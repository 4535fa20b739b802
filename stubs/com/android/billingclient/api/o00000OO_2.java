/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import android.content.Context;

/** The client used when the manifest enables billing overrides for testing; it acts the same. */
public class o00000OO_2 extends BillingClientImpl {
    public o00000OO_2(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener) {
        super(params, context, listener);
    }
}
