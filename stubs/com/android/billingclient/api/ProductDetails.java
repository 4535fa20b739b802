/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.List;

/** A product's details under the name the queries use; the members are {@link OooOO0_2}'s. */
public final class ProductDetails extends OooOO0_2 {
    public ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTimeOffer, List<OooO0o_2> offers) {
        super(productId, productType, oneTimeOffer, offers);
    }

    @Override
    public String toString() {
        return "ProductDetails{" + OooO0OO + ", " + OooO0Oo + "}";
    }
}
