/*
 * Groups deprecated listener interfaces: LegacyListener extends ClientCallbacks and
 * LegacyCallbacks extends ConnectionFailedListener, adding no members, for the legacy builder
 * signature.
 */
package common.api.internal;

import java.util.Collections;
import java.util.WeakHashMap;

import common.api.ClientCallbacks;
import common.api.ConnectionFailedListener;

@Deprecated
public abstract class LegacyApi {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface LegacyListener extends ClientCallbacks {
    }

    @Deprecated
    public interface LegacyCallbacks extends ConnectionFailedListener {
    }

}
