/*
 * Reads one JSON object from a JsonReader inside the constructor. It keeps the "params" string and
 * copies each string pair of the "signal_dictionary" object into paramBundle. Any other key is
 * skipped. signalJson is not set here, so the caller fills it after construction.
 */
package ads.signal;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParamsJsonReader {

    public final String params;
    public String signalJson;
    public final Bundle paramBundle = new Bundle();

    public ParamsJsonReader(JsonReader reader) throws IOException {
        String params = "";
        HashMap<String, String> signalDictionary = new HashMap<>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A switch on a null String throws NullPointerException, so a null name is mapped to a
            // non-matching value first.
            if (name == null) {
                name = "";
            }

            switch (name) {
                case "params":
                    params = reader.nextString();
                    break;
                case "signal_dictionary":
                    // A repeated "signal_dictionary" key replaces the earlier map instead of
                    // merging with it. nextString fails on any value that is not a string or a
                    // number.
                    signalDictionary = new HashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        String value = reader.nextString();
                        signalDictionary.put(key, value);
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        this.params = params;
        // endObject consumes the closing brace only after every member has been read or skipped.
        reader.endObject();

        // Entries are copied only after parsing finishes. Pairs with a null key or a null value
        // are left out of the bundle.
        for (Map.Entry<String, String> entry : signalDictionary.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                paramBundle.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
