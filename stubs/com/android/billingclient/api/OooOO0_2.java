/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.List;

/** A product's details: id, type, and its one-time offer or its subscription offers. */
public class OooOO0_2 {
    /** Product id. */
    public final String OooO0OO;
    /** "inapp" or "subs". */
    public final String OooO0Oo;
    /** Subscription offers; null for a one-time product. */
    public final List<OooO0o_2> OooO0oo;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public OooOO0_2(String productId, String productType, OneTimePurchaseOfferDetails oneTimeOffer, List<OooO0o_2> offers) {
        this.OooO0OO = productId;
        this.OooO0Oo = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.OooO0oo = offers;
    }

    /** The one-time offer; null for a subscription. */
    public OneTimePurchaseOfferDetails OooO00o() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        /** Formatted price. */
        public final String OooO00o;
        /** Offer token. */
        public final String OooO0O0;

        public OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.OooO00o = formattedPrice;
            this.OooO0O0 = offerToken;
        }
    }

    /** A subscription offer. */
    public static final class OooO0o_2 {
        /** Offer id. */
        public final String OooO00o;
        /** Offer token. */
        public final String OooO0O0;
        public final PricingPhases OooO0OO;

        public OooO0o_2(String offerId, String offerToken, PricingPhases phases) {
            this.OooO00o = offerId;
            this.OooO0O0 = offerToken;
            this.OooO0OO = phases;
        }
    }

    public static final class PricingPhases {
        public final List<PricingPhase> OooO00o;

        public PricingPhases(List<PricingPhase> phases) {
            this.OooO00o = phases;
        }
    }

    /**
     * Holds only the formatted price and the period; the library's pricing phase also gives the
     * price in micros, the currency code, the billing cycle count and the recurrence mode.
     */
    public static final class PricingPhase {
        /** Formatted price. */
        public final String OooO00o;
        /** ISO 8601 period, e.g. "P1Y" or "P3D". */
        public final String billingPeriod;

        public PricingPhase(String formattedPrice, String billingPeriod) {
            this.OooO00o = formattedPrice;
            this.billingPeriod = billingPeriod;
        }
    }
}
