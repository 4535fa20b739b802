/*
 * Tracks Google Play purchases for the app and keeps a per-product purchase state map that other
 * code reads. startConnect must be called first: it builds the billing client, and once setup
 * reports success it asks for details of one in-app product and then runs queryProducts. Purchase
 * lists from those queries and from live purchase updates go through processPurchaseList. That
 * method acknowledges unacknowledged purchases and records each product's SkuState in skuStates.
 * It also calls OooOo_2.OooOO0o(context) and then UpdateListener.onUpdated after each change, so
 * observers can re-read the map.
 */
package com.m.module.bill.google;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooOo_2;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.o00000OO_2;
import com.google.android.gms.internal.play_billing.o0o0Oo_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.tasks.PurchaseAcknowledgeTask;
import app.tasks.PurchaseQueryTask;

import app.ui.PurchaseCallback;
import app.ui.SubscriptionQueryCallback;

import logging.Logger;

public final class GPBillingManager{


    public static final HashMap skuCache = new HashMap();
    /**
     * Aliases OooOo_2.purchaseStates rather than copying it, so every write through skuStates
     * lands in that shared static map.
     */
    public static final HashMap skuStateMap = OooOo_2.purchaseStates;
    /**
     * Same map object as skuStateMap; keys are product ids and values are SkuState.
     */
    public final HashMap skuStates = skuStateMap;
    private final HashSet inappSKUs = new HashSet();
    public int retryCount = 0;
    public BillingClientImpl billingClient;
    public Context context;
    public boolean connected = false;

    public static GPBillingManager instance;

    public UpdateListener listener;

    public VipCallback  vipCallback;


    /**
     * Receives purchase results from the billing client created in startConnect. Whatever the
     * response code, it ends by calling OooOo_2.OooOO0o(context) and notifying the listener.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            Logger.d("billingResult: " + billingResult.OooO00o + ", " + billingResult.OooO0O0 + "\n" + list);
            // Standard Play Billing response codes: 0 OK, 1 user canceled, 5 developer error, 7
            // item already owned; any other code is only logged.
            switch (billingResult.OooO00o) {
                case 0:
                    if (list != null) {
                        processPurchaseList(list);
                        break;
                    } else {
                        Logger.d("Null Purchase List Returned from OK response!");
                        break;
                    }
                case 1:
                    Logger.printer.log(4, "User canceled the purchase", new Object[0]);
                    break;
                case 5:
                    Logger.e("Developer error, check your configuration in the Play Console.");
                    break;
                case 7:
                    Logger.printer.log(4, "The user already owns this item", new Object[0]);
                    break;
                default:
                    Logger.d("BillingResult [" + billingResult.OooO00o + "]: " + billingResult.OooO0O0);
                    break;
            }
            // Runs even for canceled or failed results, so observers refresh after every purchase
            // attempt.
            OooOo_2.OooOO0o(context);
            if(listener != null){
                listener.onUpdated();
            }
        }
    };


    /**
     * Lazily creates the single shared manager; only the context of the first call is stored, and
     * later calls ignore their argument.
     */
    public static GPBillingManager getInstance(final Context context) {
        if (instance == null) {
            instance = new GPBillingManager();
            instance.context = context;
        }
        return instance;
    }


    /**
     * True only when the product's recorded state is acknowledged; an unknown product gives null
     * and so false.
     */
    public final boolean isSkuAcknowledged(final String str) {
        return (GPBillingManager.SkuState) this.skuStates.get(str) == GPBillingManager.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
    }

    /**
     * Applies a purchase list to skuStates. Entries for products not in a non-empty list keep
     * their previous state, because only the empty case clears the map.
     */
    public final void processPurchaseList(List<Purchase> list) {
        Logger.d("--- processPurchaseList ---");
        // A null or empty list means nothing is owned, so every recorded state is dropped before
        // observers are told.
        if (list == null || list.isEmpty()) {
            Logger.d("未购买任何项目 Empty purchase list.");
            skuStates.clear();
            OooOo_2.OooOO0o(context);
            if(listener != null){
                listener.onUpdated();
            }
            return;
        }

        final Iterator it = list.iterator();
        while (it.hasNext()) {
            final Purchase purchase = (Purchase) it.next();
            // purchaseState 4 means pending (2), anything else counts as purchased (1)
            int purchaseState = purchase.OooO0OO.optInt("purchaseState", 1) != 4 ? 1 : 2;
            // Example: purchaseState 4 gives 2 (pending, handled in the else branch), while 0 or a
            // missing field gives 1 and takes this branch.
            if (purchaseState == 1) {
                // A missing "acknowledged" field counts as acknowledged, so only an explicit false
                // starts acknowledgement.
                if (!purchase.OooO0OO.optBoolean("acknowledged", true)) {
                    Logger.d("--acknowledgePurchase--" + purchase);
                    // Reads "token" and falls back to "purchaseToken" when it is absent.
                    String optString = purchase.OooO0OO.optString("token", purchase.OooO0OO.optString("purchaseToken"));
                    if (optString == null){
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        AcknowledgePurchaseParams paramsBuilder = new AcknowledgePurchaseParams();
                        paramsBuilder.OooO00o = optString;
                        // Acknowledgement is asynchronous; no state is set here, and the result
                        // goes to PurchaseAcknowledgeTask with this manager and the purchase.
                        billingClient.acknowledgePurchase(paramsBuilder, new PurchaseAcknowledgeTask(this,purchase));

                    }
                } else {
                    // A purchase can cover several products, and each one is marked acknowledged.
                    for (String sku : (ArrayList<String>) purchase.OooO00o()) {
                        setSkuState(sku, GPBillingManager.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    }
                    OooOo_2.OooOO0o(context);
                    if(listener != null){
                        listener.onUpdated();
                    }
                }
            } else {
                // Only pending purchases reach here, so every product in it is stored as
                // SKU_STATE_PENDING.
                setSkuStateFromPurchase(purchase);
                OooOo_2.OooOO0o(context);
                if(listener != null){
                    listener.onUpdated();
                }

            }
        }
    }

    /**
     * 从Google查询购买记录
     */
    public final void queryProducts() {
        //inapp
        //订阅类型的商品数据也可以通过queryPurchasesAsync来查询。
        QueryPurchasesParams.Builder inappBuilder = new QueryPurchasesParams.Builder();
        // Owned one-time products; the result is handled by PurchaseQueryTask.
        inappBuilder.OooO00o = "inapp";
        billingClient.queryPurchasesAsync(new QueryPurchasesParams(inappBuilder), new PurchaseQueryTask(this));
        QueryPurchasesParams.Builder subsBuilder = new QueryPurchasesParams.Builder();
        subsBuilder.OooO00o = "subs";
        // Subscriptions are queried separately, and PurchaseCallback handles this result on its
        // own.
        billingClient.queryPurchasesAsync(new QueryPurchasesParams(subsBuilder), new PurchaseCallback(this));
    }


    /**
     * Sets the state of every product in one purchase from its purchaseState and "acknowledged"
     * fields; all products in a purchase end up with the same state.
     */
    public final void setSkuStateFromPurchase(Purchase purchase) {
        Logger.d("setSkuStateFromPurchase:" + purchase);
        final Iterator it = purchase.OooO00o().iterator();
        while (it.hasNext()) {
            final String str = (String) it.next();
            // purchaseState 4 means pending (2), anything else counts as purchased (1)
            int state = purchase.OooO0OO.optInt("purchaseState", 1) != 4 ? 1 : 2;

            // state is 1 or 2 here: 1 splits on the acknowledged flag, and 2 means pending.
            switch (state) {
                case 0:
                    skuStates.put(str, GPBillingManager.SkuState.SKU_STATE_UNPURCHASED);
                    break;
                case 1:
                    // As in processPurchaseList, a missing "acknowledged" field is treated as
                    // true.
                    if (purchase.OooO0OO.optBoolean("acknowledged", true)) {
                        skuStates.put(str, GPBillingManager.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                        Logger.d("purchase.isAcknowledged():" + purchase.OooO0OO.optBoolean("acknowledged", true));
                        break;
                    } else {
                        skuStates.put(str, GPBillingManager.SkuState.SKU_STATE_PURCHASED);
                        break;
                    }
                case 2:
                    skuStates.put(str, GPBillingManager.SkuState.SKU_STATE_PENDING);
                    break;
            }

        }
    }

    /**
     * Overwrites any earlier state for the product; it does not notify the listener.
     */
    public final void setSkuState(String sku, GPBillingManager.SkuState newSkuState) {
        Logger.d("sku:" + sku + ", newSkuState:" + newSkuState);
        skuStates.put(sku, newSkuState);
    }

    /**
     * Throws IllegalArgumentException on a null context, before any client is built.
     */
    public final void startConnect(Context context) {
        Logger.d("gp billing startConnect...");
        PendingPurchasesParams builder = new PendingPurchasesParams();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            PurchasesUpdatedListener onPurchasesUpdatedListener = purchasesUpdatedListener;
            if (onPurchasesUpdatedListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else {
                boolean enableOverrides = false;
                try {
                    // Reads the enableBillingOverridesTesting manifest meta-data flag. Any failure
                    // is only logged and leaves the flag false, so the regular BillingClientImpl
                    // is used.
                    ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    enableOverrides = ai.metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
                } catch (Exception e) {
                    o0o0Oo_2.OooO0oO("BillingClient",  "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
                }

                // With the flag set, o00000OO_2 is used instead of BillingClientImpl. Both get the
                // same pending-purchases params and purchasesUpdatedListener.
                if (enableOverrides) {
                    billingClient = new o00000OO_2(builder,context, onPurchasesUpdatedListener);
                } else {
                    billingClient = new BillingClientImpl(builder,context, onPurchasesUpdatedListener);
                }
                //开始连接到BillingService。成功连接后，将调用OnBillingSetupFinished()
                billingClient.o00O0O(new com.android.billingclient.api.OooO0OO_2() {
                    // Setup callback. connected is set before the response code is checked, so it
                    // becomes true even when setup fails.
                    public final void OooO00o(BillingResult billingResult) {
                        GPBillingManager.this.connected = true;
                        Logger.d("已连接： onBillingSetupFinished: " + billingResult.OooO00o + " " + billingResult.OooO0O0);
                        // On any non-zero setup code the method returns here, so neither the
                        // product-details query nor queryProducts runs.
                        if (billingResult.OooO00o != 0) {
                            return;
                        }

                        if (!GPBillingManager.this.connected) {
                            Logger.d("queryProductDetails fail: 没有连接");
                        } else {
                            Logger.d("开始查询内购、订阅产品详情了 start queryProductDetails");
                            ArrayList oneTimePurchaseOfferDetailsParamsList = new ArrayList();
                            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                            // The only product whose details are requested is the hard-coded
                            // in-app id "lifetime_test1".
                            productBuilder.OooO00o = "lifetime_test1";
                            productBuilder.OooO0O0 = "inapp";
                            oneTimePurchaseOfferDetailsParamsList.add(productBuilder.build());
                            QueryProductDetailsParams.Builder productParamsListBuilder = new QueryProductDetailsParams.Builder();
                            productParamsListBuilder.setProductList(oneTimePurchaseOfferDetailsParamsList);
                            if (productParamsListBuilder.OooO00o == null) {
                                throw new IllegalArgumentException("Product list must be set to a non empty list.");
                            }
                            //查询商品详情列表
                            billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(productParamsListBuilder), new SubscriptionQueryCallback(GPBillingManager.this));

                        }
                        // Runs after every successful setup, so purchase states are rebuilt each
                        // time the client connects.
                        queryProducts();
                    }
                });
            }
        }
    }

    /**
     * States stored per product in skuStates; isSkuAcknowledged tests only
     * SKU_STATE_PURCHASED_AND_ACKNOWLEDGED.
     */
    public enum SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;

        SkuState() {
        }
    }


    /**
     * Called after every state change in this class and after every purchase update; it carries no
     * data, so implementers read skuStates.
     */
    public interface UpdateListener {
        void onUpdated();
    }

    /** Told by the VIP screen's purchase flow. */
    public interface VipCallback {
    }
}
