/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        this.productType = builder.OooO00o;
    }

    public static final class Builder {
        /** "inapp" or "subs". */
        public String OooO00o;
    }
}
