/*
 * Tracks outstanding pending results and task completion sources in weak, synchronized maps, each
 * flagged with a Boolean, and fails them in bulk with a given Status. cancelPending snapshots both
 * maps under their own locks and then walks the copies. Entries added during the walk are
 * therefore missed, and the callbacks run without holding the map locks.
 */
package common.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import common.api.internal.ApiException;
import tasks.TaskCompletionSource;

public final class PendingResultRegistry {
    /**
     * Maps each BasePendingResult to its Boolean flag; the weak keys let collected results drop
     * out without explicit removal.
     */
    public final Map basePendingResults;
    /**
     * Maps each TaskCompletionSource to its Boolean flag, with the same weak-key behavior.
     */
    public final Map callbackListeners;
    
    public PendingResultRegistry() {
        this.basePendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.callbackListeners = Collections.synchronizedMap(new WeakHashMap());
    }
    
    public final void cancelPending(boolean everything, Status status) {
        HashMap hashMap;
        synchronized (this.basePendingResults) {
            // Iterating a synchronizedMap is not itself synchronized, so the copy is taken while
            // holding the map's monitor.
            hashMap = new HashMap(this.basePendingResults);
        }
        HashMap listenerMap;
        synchronized (this.callbackListeners) {
            listenerMap = new HashMap(this.callbackListeners);
        }
        // Entries flagged false are only handled when everything is set
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!everything && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).OooO0O0(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) listenerMap.entrySet()) {
            if (!everything && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).setException(new ApiException(status));
        }
    }
}
