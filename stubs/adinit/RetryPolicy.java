package adinit;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ads SDK's InitializationStatus: the state of each mediation adapter by class
 * name, as reported when the SDK finished starting (no adapters here, so usually empty).
 */
public final class RetryPolicy {
    public final Map<String, Object> adapterStatusMap;

    public RetryPolicy(List adapterStatuses) {
        Map<String, Object> map = new HashMap<>();
        for (Object status : adapterStatuses) {
            // Keys are each status's string form, not adapter class names as in the SDK.
            map.put(String.valueOf(status), status);
        }
        this.adapterStatusMap = Collections.unmodifiableMap(map);
    }

    @Override
    public String toString() {
        return "InitializationStatus" + adapterStatusMap.keySet();
    }
}
