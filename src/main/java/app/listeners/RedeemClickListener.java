/*
 * Handles confirmation in the VIP redeem popup. It deducts the badge's price from the coin balance
 * stored in the "settingFile" preferences. Only if that commit succeeds does it extend the stored
 * VIP deadline and show a success popup. The confirm popup is dismissed and "VIP" plus the level
 * is passed to o0Oo0oo_2.logEvent whether or not the purchase went through.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.o0Oo0oo_2;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseActivity;
import free.download.videoplayer.videodownloader.dialog.BuySuccessPopup;
import free.download.videoplayer.videodownloader.dialog.RedeemConfirmPopup;
import free.download.videoplayer.videodownloader.fragment.video.ShopActivity;

import java.util.Calendar;
import java.util.Date;

import listener.ActionClickListener;

import app.model.MemberBadge;

import app.media.PrefsHelper;

public final class RedeemClickListener implements View.OnClickListener {
    public final ShopActivity shopActivity;
    public final MemberBadge memberBadge;
    public final RedeemConfirmPopup redeemConfirmPopup;

    public RedeemClickListener(ShopActivity shopActivity, MemberBadge memberBadge, RedeemConfirmPopup redeemConfirmPopup) {
        this.shopActivity = shopActivity;
        this.memberBadge = memberBadge;
        this.redeemConfirmPopup = redeemConfirmPopup;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        int i = ShopActivity.defaultValue;
        BaseActivity baseActivity = this.shopActivity;
        MemberBadge memberBadge = this.memberBadge;
        // memberBadge.id serves as the price in coins, and memberBadge.level as the number of days
        // to add.
        int i2 = memberBadge.id;
        int coins = PrefsHelper.getCoins();
        // If coins fall short, nothing is written, z stays false and the deadline is untouched.
        // For example, 300 coins against a price of 500 buys nothing.
        if (coins >= i2) {
            SharedPreferences.Editor edit = App.getApp().getSharedPreferences("settingFile", 0).edit();
            edit.putInt("coins", coins - i2);
            z = edit.commit();
        } else {
            z = false;
        }
        int i3 = memberBadge.level;
        if (z) {
            // Extend the VIP deadline from whichever is later: now or the current deadline
            SharedPreferences.Editor edit2 = App.getApp().getSharedPreferences("settingFile", 0).edit();
            long currentTimeMillis = System.currentTimeMillis();
            long j = App.getApp().getSharedPreferences("settingFile", 0).getLong("vip_deadline", currentTimeMillis);
            long currentTimeMillis2 = System.currentTimeMillis();
            Calendar instance = Calendar.getInstance();
            // For example, a deadline 3 days ahead with level 7 becomes 10 days ahead. A deadline
            // 2 days past with level 7 becomes 7 days from now. With no stored deadline, the
            // default of the current time makes it start from now.
            if (currentTimeMillis2 < j) {
                instance.setTime(new Date(j));
            } else {
                instance.setTime(new Date(currentTimeMillis2));
            }
            // Calendar field 5 is DAY_OF_MONTH, so the level is added as calendar days, rolling
            // into later months as needed.
            instance.add(5, i3);
            edit2.putLong("vip_deadline", instance.getTimeInMillis());
            edit2.commit();
            BuySuccessPopup buySuccessPopup = new BuySuccessPopup(baseActivity.instance);
            buySuccessPopup.setPopupGravity(17);
            buySuccessPopup.setOutSideDismiss(false);
            ((LinearLayout) buySuccessPopup.findViewById(R.id.layoutOk)).setOnClickListener(new ActionClickListener(1, buySuccessPopup));
            buySuccessPopup.showPopupWindow();
        }
        this.redeemConfirmPopup.dismiss();
        o0Oo0oo_2.logEvent("VIP" + i3);
    }
}
