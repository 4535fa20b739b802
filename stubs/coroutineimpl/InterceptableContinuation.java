package coroutineimpl;

import continuations.CoroutineContext;
import continuations.Resumable;

/**
 * Stand-in for Kotlin's ContinuationImpl (coroutines internals): a continuation that keeps its context
 * and caches its intercepted form. Only the fields androidx.lifecycle.o0Oo0oo_2 reads and writes.
 */
public abstract class InterceptableContinuation extends BaseContinuation {
    public CoroutineContext storedContext;
    /** The intercepted form, null until first asked for. */
    public Resumable intercepted;

    @Override
    public CoroutineContext getContext() {
        // A null storedContext gives null here, but Kotlin's ContinuationImpl throws.
        return storedContext;
    }
}
