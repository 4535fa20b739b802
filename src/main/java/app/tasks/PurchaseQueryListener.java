/*
 * Serves one of two roles, chosen by the constructor: with a GPBillingManager it handles
 * product-details results, and with a CollectFragment it handles list taps. Each instance has only
 * one of the two fields set, so it must be registered only for the role it was built for.
 */
package app.tasks;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m.module.bill.google.GPBillingManager;

import free.download.videoplayer.videodownloader.fragment.video.CollectFragment;

import java.util.List;

import logging.Logger;

import app.model.VideoBean;

/**
 * Puts the subscriptions' details, when the query succeeds, into GPBillingManager.skuCache; as the
 * favourites list's item click it plays the tapped video.
 */
public final class PurchaseQueryListener implements ProductDetailsResponseListener, BaseQuickAdapter.OnItemClickListener {
    public final GPBillingManager manager;
    public final CollectFragment fragment;

    public PurchaseQueryListener(GPBillingManager manager) {
        this.manager = manager;
        this.fragment = null;
    }

    public PurchaseQueryListener(CollectFragment fragment) {
        this.manager = null;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's adapter, not from the adapter argument, so both
        // must refer to the same list.
        VideoBean videoBean = (VideoBean) fragment.adapter.getItem(position);
        // A position without a data item is ignored.
        if (videoBean != null) {
            fragment.openVideoPlayer(videoBean, false);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // A nonzero OooO00o or a null list is treated as failure; OooO0O0 is logged with the
        // message, and the cache is left untouched.
        if (billingResult.OooO00o != 0 || productDetailsList == null) {
            Logger.log("订阅产品查询失败: " + billingResult.OooO0O0);
            return;
        }
        for (ProductDetails productDetails : productDetailsList) {
            // Entries go into the static shared cache keyed by OooO0OO, so a repeated query
            // replaces the details for an existing key.
            GPBillingManager.skuCache.put(productDetails.OooO0OO, productDetails);
        }
    }
}
