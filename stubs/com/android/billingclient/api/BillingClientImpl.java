/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The billing client. It connects at once, lists the app's products with fixed prices, and is
 * unpaid: a purchase flow answers "user canceled", and the purchases query returns only what a
 * test recorded with {@link #recordPurchase}. Answers come on the main looper after the call
 * returns, as the billing service's do.
 */
public class BillingClientImpl {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    private static final Map<String, List<Purchase>> recorded = new HashMap<>();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    /**
     * The pending-purchases params are ignored.
     */
    public BillingClientImpl(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: the store reports this purchase of the given type ("inapp" or "subs"). */
    public static synchronized void recordPurchase(String productType, Purchase purchase) {
        List<Purchase> list = recorded.get(productType);
        if (list == null) recorded.put(productType, list = new ArrayList<>());
        list.add(purchase);
    }

    /** For tests only: forgets every recorded purchase. */
    public static synchronized void clearPurchases() {
        recorded.clear();
    }

    /** Starts the connection; the listener is told it is set up. */
    public void o00O0O(OooO0OO_2 listener) {
        // Setup always succeeds, unlike the real client, which can answer with an error code such
        // as billing unavailable.
        main.post(() -> {
            connected = true;
            listener.OooO00o(new BillingResult(OK, ""));
        });
    }

    public boolean isReady() {
        return connected;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = catalog(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClientImpl.class) {
            List<Purchase> list = recorded.get(params.productType);
            purchases = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases));
    }

    /**
     * Always answers OK and changes no recorded purchase; the real client sends the
     * acknowledgement to Google Play and can fail.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledged(new BillingResult(OK, "")));
    }

    /** Launches a purchase flow: nobody pays here, so it ends as canceled by the user. */
    public BillingResult Ooooooo(Activity activity, OooO0o_2 params) {
        BillingResult result = new BillingResult(USER_CANCELED, "Purchases are not available in this build.");
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    private static ProductDetails catalog(String productId, String type) {
        if ("lifetime_test1".equals(productId) && "inapp".equals(type)) {
            return new ProductDetails(productId, type,
                    new OooOO0_2.OneTimePurchaseOfferDetails("US$19.99", "offer-" + productId), null);
        }
        String price = "play_sub_one_year".equals(productId) ? "US$9.99"
                : "play_sub_one_month".equals(productId) ? "US$2.99" : null;
        if (price == null || !"subs".equals(type)) return null;
        String period = price.equals("US$9.99") ? "P1Y" : "P1M";
        OooOO0_2.PricingPhases phases = new OooOO0_2.PricingPhases(
                Arrays.asList(new OooOO0_2.PricingPhase(price, period)));
        return new ProductDetails(productId, type, null,
                Arrays.asList(new OooOO0_2.OooO0o_2(null, "offer-" + productId, phases)));
    }
}
