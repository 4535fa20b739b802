package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's UI helper (obfuscated name fr): the main-looper handler that SDK
 * callbacks are posted to, and the dp-to-pixel conversion.
 */
public final class fr {
    public static final Handler OooO0O0 = new Handler(Looper.getMainLooper());

    public static int OooOO0o(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The bundle as JSON: nested bundles as objects, arrays and lists as arrays. */
    public org.json.JSONObject OooO0oO(android.os.Bundle bundle) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                json.put(key, toJson(bundle.get(key)));
            }
        }
        return json;
    }

    private Object toJson(Object value) throws org.json.JSONException {
        if (value instanceof android.os.Bundle) {
            return OooO0oO((android.os.Bundle) value);
        }
        if (value instanceof Iterable || (value != null && value.getClass().isArray())) {
            org.json.JSONArray array = new org.json.JSONArray();
            if (value instanceof Iterable) {
                for (Object item : (Iterable) value) {
                    array.put(toJson(item));
                }
            } else {
                for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                    array.put(toJson(java.lang.reflect.Array.get(value, i)));
                }
            }
            return array;
        }
        return org.json.JSONObject.wrap(value);
    }
}
