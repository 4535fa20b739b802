/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.ArrayList;

/** The parameters of a purchase flow: the products to buy. */
public final class OooO0o_2 {
    public final ArrayList<OooO0O0_2> products;

    OooO0o_2(OooO00o_2 builder) {
        this.products = builder.OooO00o;
    }

    public static final class OooO00o_2 {
        public ArrayList<OooO0O0_2> OooO00o;

        /**
         * Builds without checks; the library's build throws when no product is given.
         */
        public OooO0o_2 OooO00o() {
            return new OooO0o_2(this);
        }
    }

    /** One product to buy, with the offer token chosen. */
    public static final class OooO0O0_2 {
        public final OooOO0_2 productDetails;
        public final String offerToken;

        public OooO0O0_2(OooO00o_2 builder) {
            this.productDetails = builder.OooO00o;
            this.offerToken = builder.OooO0O0;
        }

        public static final class OooO00o_2 {
            public OooOO0_2 OooO00o;
            public String OooO0O0;
        }
    }
}
