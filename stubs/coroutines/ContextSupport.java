package coroutines;

import continuations.CoroutineContext;
import continuations.Resumable;

/**
 * Stand-in for kotlinx.coroutines' CoroutineContext helpers (coroutines internals). No undispatched
 * coroutine is ever started here, so none is found. Only the members androidx.lifecycle.o0Oo0oo_2 calls.
 */
public final class ContextSupport {
    /** A coroutine started undispatched, which restores the thread context itself. */
    public interface UndispatchedCompletion {
        boolean clearThreadContext();
    }

    private ContextSupport() {
    }

    /** The undispatched coroutine among the callers of continuation, or null. */
    public static UndispatchedCompletion undispatchedCompletion(Resumable continuation, CoroutineContext context) {
        // Always null here, while kotlinx.coroutines walks the caller chain for an
        // UndispatchedCoroutine.
        return null;
    }
}
