package coroutinesinternal;

import continuations.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' ThreadContext helpers (coroutines internals). Contexts here carry
 * no thread-context elements, so there is never anything to install or restore. Only the members
 * androidx.lifecycle.o0Oo0oo_2 calls.
 */
public final class ThreadContextHelper {
    /** Returned when the context has no thread-context elements. */
    public static final Object NO_THREAD_ELEMENTS = new Object();

    private ThreadContextHelper() {
    }

    /** Installs the context's thread elements and returns what restoreThreadContext needs. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        // Ignores its arguments, while kotlinx.coroutines installs ThreadContextElements and
        // returns their old values.
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
