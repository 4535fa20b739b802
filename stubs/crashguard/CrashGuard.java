package crashguard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the outside app-events logger's crash shield: an object whose call threw is marked
 * crashing, and callers skip it from then on, so a failing logger can't take the app down.
 */
public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        crashing.add(o);
    }
}
