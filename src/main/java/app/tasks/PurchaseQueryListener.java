package app.tasks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.m.module.bill.google.GPBillingManager;

import java.util.List;

import logging.Logger;

/** Puts the subscriptions' details, when the query succeeds, into GPBillingManager.skuCache. */
public final class PurchaseQueryListener implements ProductDetailsResponseListener {
    public final GPBillingManager manager;

    public PurchaseQueryListener(GPBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.OooO00o != 0 || productDetailsList == null) {
            Logger.log("订阅产品查询失败: " + billingResult.OooO0O0);
            return;
        }
        for (ProductDetails productDetails : productDetailsList) {
            GPBillingManager.skuCache.put(productDetails.OooO0OO, productDetails);
        }
    }
}
