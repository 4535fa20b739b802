// Stand-in for Firebase's lazy component set (renamed outside code) that app.tasks.JobFinishTask
// adds to: providers wait in pending until the values set exists.
package deferred;

import java.util.HashSet;
import java.util.Set;

import provider.ContextProvider;

public final class DeferredSet {
    public Set<Object> values;
    public final Set<ContextProvider> pending = new HashSet<>();
}
