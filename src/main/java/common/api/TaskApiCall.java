/*
 * Holds the fixed settings of a task-based API call: required features, whether missing features
 * are resolved automatically, and a method key. Builder collects similar inputs plus a RemoteCall.
 */
package common.api;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A, ResultT> {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public TaskApiCall(Feature[] array, boolean b, int i) {
        this.features = array;
        // Auto-resolve is forced off when no features are given; for example, arguments (null,
        // true, 5) store false.
        this.autoResolveMissingFeatures = array != null && b;
        this.methodKey = i;
    }
    
    public static final class Builder<A, ResultT> {

        public RemoteCall remoteCall;

        public boolean autoResolve = true;

        public Feature[] builderFeatures;

        public int requestCode = 0;
    }
}
