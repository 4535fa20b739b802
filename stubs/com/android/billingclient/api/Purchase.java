/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A purchase as the store's JSON: productIds, purchaseToken, purchaseState, acknowledged. */
public final class Purchase {
    public final JSONObject OooO0OO;

    /**
     * Takes only the purchase JSON, whereas the library's Purchase constructor also takes the
     * purchase signature.
     */
    public Purchase(String json) throws JSONException {
        this.OooO0OO = new JSONObject(json);
    }

    /** The bought product ids. */
    public ArrayList<String> OooO00o() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = OooO0OO.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (OooO0OO.has("productId")) {
            products.add(OooO0OO.optString("productId"));
        }
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + OooO0OO;
    }
}
