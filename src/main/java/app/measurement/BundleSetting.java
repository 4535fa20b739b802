/*
 * Persists a Bundle under one preference key by round-tripping it through JSON; setBundle writes
 * the format that getBundle reads back.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bundle of String, Long and Double values kept in a SharedPreferences file as JSON (a list of
 * {"n": name, "t": "s"|"l"|"d", "v": value}); empty until set.
 */
public final class BundleSetting {
    private final SharedPreferences preferences;
    public final String key;

    public BundleSetting(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        String stored = this.preferences.getString(this.key, null);
        // A key that was never written reads as an empty bundle.
        if (stored == null) {
            return bundle;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String name = entry.getString("n");
                String type = entry.getString("t");
                // An entry with an unknown type tag is skipped, and the entries around it are
                // kept.
                if ("s".equals(type)) {
                    bundle.putString(name, entry.getString("v"));
                } else if ("l".equals(type)) {
                    bundle.putLong(name, entry.getLong("v"));
                } else if ("d".equals(type)) {
                    bundle.putDouble(name, entry.getDouble("v"));
                }
            }
        } catch (JSONException e) {
            // One malformed entry discards the whole stored value, returning an empty bundle
            // rather than the entries read before it.
            return new Bundle();
        }
        return bundle;
    }

    public final void setBundle(Bundle bundle) {
        JSONArray array = new JSONArray();
        try {
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                // Only String, Long and Double are kept. In keySet order, {a:"x", b:5L, c:true} is
                // stored as [{"n":"a","t":"s","v":"x"},{"n":"b","t":"l","v":5}], and c is silently
                // dropped.
                String type = value instanceof String ? "s" : value instanceof Long ? "l" : value instanceof Double ? "d" : null;
                if (type != null) {
                    array.put(new JSONObject().put("n", name).put("t", type).put("v", value));
                }
            }
        } catch (JSONException e) {
            // On a JSON error nothing is written, so the previously stored value stays in place.
            return;
        }
        // The new array replaces the whole stored value; keys absent from this bundle are gone
        // afterwards.
        this.preferences.edit().putString(this.key, array.toString()).apply();
    }
}
