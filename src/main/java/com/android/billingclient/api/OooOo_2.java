/*
 * Two sources decide VIP. OooOO0o turns the shared purchase states into a stored boolean, and OooO
 * reads that boolean or an unexpired coin deadline. OooO sees a purchase only after OooOO0o has
 * run on current states, so the stored flag reflects the map as of its last run.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's VIP check. A user is VIP while one of the app's products is bought and acknowledged
 * (GPBillingManager keeps the states in {@link #purchaseStates}; {@link #OooOO0o} stores the
 * result) or while the VIP days redeemed for coins ("vip_deadline") last.
 */
public final class OooOo_2 {
    /** Set by App.onCreate once the app has started. */
    public static boolean OooOo0o;
    /** Product id to GPBillingManager.SkuState; GPBillingManager shares this map. */
    public static final HashMap<Object, Object> purchaseStates = new HashMap<>();
    /**
     * Only these ids count; any other product in the map is ignored.
     */
    public static final String[] VIP_PRODUCTS = {"lifetime_test1", "play_sub_one_year", "play_sub_one_month"};
    static final String PREFS = "settingFile";
    static final String KEY_PURCHASED = "vip_purchased";

    private OooOo_2() {
    }

    /** Whether the user is VIP now. */
    public static boolean OooO(Context context) {
        // Reads the same "settingFile" preferences that OooOO0o writes.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing deadline defaults to 0, which is always in the past, so then only the purchase
        // flag can make the user VIP.
        return prefs.getBoolean(KEY_PURCHASED, false)
                || prefs.getLong("vip_deadline", 0L) > System.currentTimeMillis();
    }

    /** Works out from the purchase states whether a VIP product is owned, and stores it. */
    public static void OooOO0o(Context context) {
        boolean purchased = false;
        for (String product : VIP_PRODUCTS) {
            // States are matched by enum constant name, so the map's enum type need not be known
            // here; a missing entry or a non-enum value counts as not owned.
            Object state = purchaseStates.get(product);
            if (state instanceof Enum && "SKU_STATE_PURCHASED_AND_ACKNOWLEDGED".equals(((Enum<?>) state).name())) {
                purchased = true;
            }
        }
        // Written on every call, so when no listed product is in that state the flag is cleared;
        // apply() saves asynchronously.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PURCHASED, purchased).apply();
    }
}
