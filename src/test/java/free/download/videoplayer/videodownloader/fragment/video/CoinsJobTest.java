/*
 * Drives LuckActivity and ShopActivity under Robolectric against the coin state that PrefsHelper
 * keeps. One test signs in for the first day and checks both the stored balance and the coin
 * label. It then tops the balance up to 1100 and redeems the shop's second badge through its click
 * listener, watching OooOo_2.OooO(shop) turn from false to true. The other test opens a 300-coin
 * gift and checks the balance and the spin label. Balances are always compared with the value read
 * at the start, because nothing in this file resets PrefsHelper between tests.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.OooOo_2;

import free.download.videoplayer.videodownloader.adapter.SignAdapter;
import free.download.videoplayer.videodownloader.dialog.RedeemConfirmPopup;
import free.download.videoplayer.videodownloader.dialog.SuperSurprisePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.LuckClickListener;
import app.listeners.RedeemClickListener;
import app.media.PrefsHelper;
import app.model.MemberBadge;

/** Coins: the daily sign-in pays once a day; redeeming 1000 coins buys a VIP day. */
@RunWith(RobolectricTestRunner.class)
public class CoinsJobTest {
    @Test
    public void signInThenRedeemForAVipDay() {
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();
        int coins = PrefsHelper.getCoins();
        assertTrue(PrefsHelper.isSignInNeeded());
        // Signs day index 0 of the day rewards; the +50 asserted below is that first day's payout.
        LuckActivity.onSignDayClicked(luck, new SignAdapter(0, LuckActivity.createDayRewards()), PrefsHelper.getContinueCount());
        assertEquals(coins + 50, PrefsHelper.getCoins());
        assertEquals(String.valueOf(coins + 50), luck.tvCoins.getText().toString());
        assertFalse(PrefsHelper.isSignInNeeded());

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // addCoins takes a difference, so adding 1100 minus the current balance lands it on
        // exactly 1100 whatever the sign-in left; the 1000-coin redeem then leaves 100.
        PrefsHelper.addCoins(1100 - PrefsHelper.getCoins());
        assertFalse(OooOo_2.OooO(shop));
        // Adapter position 1 is the badge that costs 1000, as the drop from 1100 to 100 shows.
        MemberBadge oneDay = (MemberBadge) shop.adapter.getItem(1);
        // The view argument is null, so the redeem path must not depend on the clicked view.
        new RedeemClickListener(shop, oneDay, new RedeemConfirmPopup(shop)).onClick(null);
        assertEquals(100, PrefsHelper.getCoins());
        assertTrue(OooOo_2.OooO(shop));
    }

    @Test
    public void openedGiftPaysAndCountsASpin() {
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();
        int coins = PrefsHelper.getCoins();
        TextView open = new TextView(luck);
        // The last argument, 300, is the gift amount: the balance must rise by exactly that, and
        // the spin label must count one spin out of 15.
        new LuckClickListener(luck, open, new SuperSurprisePopup(luck), new LinearLayout(luck), new ImageView(luck), new ImageView(luck), 300).onClick(open);
        assertEquals(coins + 300, PrefsHelper.getCoins());
        assertEquals("Spins used today: 1/15", luck.tvChance.getText().toString());
    }
}
