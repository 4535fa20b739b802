/*
 * Robolectric tests of GPVipActivity against the billing client's recorded purchases. They check
 * the loaded product cache, the VIP check from OooOo_2.OooO before and after a purchase, and the
 * restore toast.
 */
package com.m.module.bill.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.OooOo_2;
import com.android.billingclient.api.Purchase;

import free.download.videoplayer.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP screen lists both subscriptions; buying answers unpaid; only a store purchase makes VIP; restore with none says so. */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest {
    @Test
    public void purchaseAnswersUnpaidUntilTheStoreHasOne() throws Exception {
        GPVipActivity vip = Robolectric.buildActivity(GPVipActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup and idle must have loaded both subscription products into the static cache.
        assertTrue(GPBillingManager.skuCache.containsKey("play_sub_one_year"));
        assertTrue(GPBillingManager.skuCache.containsKey("play_sub_one_month"));
        // Choosing the first plan and paying completes without a purchase, so VIP stays off.
        vip.findViewById(R.id.btn_type_0).performClick();
        vip.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(OooOo_2.OooO(vip));

        // Records an acknowledged purchase of the yearly product for subs queries to return.
        BillingClientImpl.recordPurchase("subs", new Purchase("{\"productId\":\"play_sub_one_year\",\"acknowledged\":true}"));
        try {
            // Querying again and idling picks up the recorded purchase and turns VIP on.
            GPBillingManager.getInstance(vip).queryProducts();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(OooOo_2.OooO(vip));
        } finally {
            // Recorded purchases are static, so they are cleared even when an assertion fails.
            BillingClientImpl.clearPurchases();
        }
    }

    @Test
    public void restoreWithNothingBoughtSaysSo() {
        GPVipActivity vip = Robolectric.buildActivity(GPVipActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        vip.findViewById(R.id.restore_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no purchase recorded, restore shows the restore_not_vip text as a toast.
        assertEquals(vip.getString(R.string.restore_not_vip), ShadowToast.getTextOfLatestToast());
    }
}
