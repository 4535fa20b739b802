/*
 * Handles the reply to a purchase acknowledgement for a GPBillingManager. On success each SKU of
 * the purchase is marked purchased and acknowledged; on failure the purchase is logged and its SKU
 * states are set from the purchase itself. Either way, OooOO0o is then called with the manager's
 * context and the manager's listener is notified.
 */
package app.tasks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.m.module.bill.google.GPBillingManager;

import java.util.HashMap;

import logging.Logger;

/**
 * Shared callback: the targets' types depend on the method in use.
 */
public final class PurchaseAcknowledgeTask implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {

    public final Object first;
    public final Object second;

    public PurchaseAcknowledgeTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAcknowledged(BillingResult responseCode) {
        GPBillingManager manager = (GPBillingManager)first;
        Purchase purchase = (Purchase)second;;
        HashMap skuStateMap = GPBillingManager.skuStateMap;
        manager.getClass();
        // Only 0 counts as success; every other value takes the failure branch.
        if (responseCode.OooO00o == 0) {
            // google 消费确认成功(acknowledgePurchase)
            for (String sku : purchase.OooO00o()) {
                manager.setSkuState(sku, GPBillingManager.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                Logger.info("消费成功(acknowledgePurchase)：" + sku);
            }
        } else {
            // google 消费确认失败(acknowledgePurchase fail)
            Logger.error("消费失败(acknowledgePurchase fail): " + purchase);
            // On failure the states come from the purchase's own data rather than being forced to
            // acknowledged.
            manager.setSkuStateFromPurchase(purchase);
        }

        com.android.billingclient.api.OooOo_2.OooOO0o(manager.context);
        // 消费状态回调更新
        GPBillingManager.UpdateListener listener = manager.listener;
        // The listener is optional; with none set, the states still change but no one is told.
        if (listener != null) {
            listener.onUpdated();
        }
    }
}
