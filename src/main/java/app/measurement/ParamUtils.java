package app.measurement;

import android.os.Bundle;

/** Copies cached default parameters into an event's parameters. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void applyDefaults(ConditionalUserProperty defaults, Bundle params, boolean overwrite) {
        if (defaults == null || defaults.params == null || params == null) {
            return;
        }
        for (String key : defaults.params.keySet()) {
            if (overwrite || !params.containsKey(key)) {
                Bundle one = new Bundle(defaults.params);
                one.keySet().retainAll(java.util.Collections.singleton(key));
                params.putAll(one);
            }
        }
    }
}
