/*
 * Serves two callback roles chosen by the method called, casting the target to match. As a
 * product-details listener it stores each returned product in the manager's shared skuCache under
 * its OooO0OO key. It then always starts a second query for the yearly and monthly subscription
 * products, answered by a PurchaseQueryListener. As an observer it fills the fragment's item
 * adapter and hides the item layout when the list is empty.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.m.module.bill.google.GPBillingManager;

import free.download.videoplayer.videodownloader.adapter.StatusAdapter;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import java.util.ArrayList;
import java.util.List;

import app.tasks.PurchaseQueryListener;

import logging.Logger;

public final class SubscriptionQueryCallback implements ProductDetailsResponseListener , StatusAdapter.OnStatusClickListener , Observer {
    public final Object target;

    public SubscriptionQueryCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        GPBillingManager manager = (GPBillingManager)target;
        Logger.log("内购产品查询结束："+productDetailsList);
        // A failed result or a null list skips caching, but the subscription query below still
        // runs.
        if (billingResult.OooO00o == 0&&productDetailsList!=null) {
            for (ProductDetails productDetails : productDetailsList) {
                Logger.log("内购产品 productDetails: "+productDetails.OooO0OO);
                GPBillingManager.skuCache.put(productDetails.OooO0OO, productDetails);
            }
        } else {
            Logger.log("内购产品查询失败: "+billingResult.OooO0O0);
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder yearBuilder = new QueryProductDetailsParams.Product.Builder();
        // Each product builder gets its id in OooO00o and the type "subs" in OooO0O0.
        yearBuilder.OooO00o = "play_sub_one_year";
        yearBuilder.OooO0O0 = "subs";
        productList.add(yearBuilder.build());
        QueryProductDetailsParams.Product.Builder monthBuilder = new QueryProductDetailsParams.Product.Builder();
        monthBuilder.OooO00o = "play_sub_one_month";
        monthBuilder.OooO0O0 = "subs";
        productList.add(monthBuilder.build());
        QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
        paramsBuilder.setProductList(productList);
        // If the builder's OooO00o is still null after setProductList, this throws before any
        // query is sent.
        if (paramsBuilder.OooO00o == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);
        manager.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseQueryListener(manager));
    }

    @Override
    public final void onChanged(Object value) {
        VideoItemFragment videoItemFragment = (VideoItemFragment)target;
        List videos = (List)value;
        videoItemFragment.itemAdapter.setNewData(videos);
        // 8 is View.GONE and 0 is View.VISIBLE.
        videoItemFragment.itemLayout.setVisibility(videos.isEmpty()?8:0);
    }
}
