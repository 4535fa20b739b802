/*
 * Parses the bridge's result text into a JSON object and adds the paid event ids under
 * "paid_event_ids". For example, '{"a":1}' with ids [5] gives {"a":1,"paid_event_ids":[5]}. The
 * bridge field is stored but apply does not use it.
 */
package ads.signal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Turns the bridge's impression-signal result (JSON text) into a JSON object that also lists the
 * paid event ids; a result that is not a JSON object gives an object with the ids only.
 */
public final class ImpressionSignalMapper implements Function<Object, JSONObject> {
    public final NativeAdsBridge bridge;
    public final ArrayList paidEventIds;

    public ImpressionSignalMapper(NativeAdsBridge bridge, ArrayList paidEventIds) {
        this.bridge = bridge;
        this.paidEventIds = paidEventIds;
    }

    @Override
    public JSONObject apply(Object result) {
        JSONObject signals;
        try {
            // A null result becomes the text "null", which is not a JSON object, so it falls back
            // to an object holding only the ids.
            signals = new JSONObject(String.valueOf(result));
        } catch (JSONException e) {
            signals = new JSONObject();
        }
        try {
            // Any "paid_event_ids" already in the result is overwritten by the list passed at
            // construction.
            signals.put("paid_event_ids", new JSONArray(paidEventIds));
        } catch (JSONException e) {
            // put only fails on a null name
        }
        return signals;
    }
}
