package coroutinesinternal;

import continuations.Resumable;

/**
 * Stand-in for kotlinx.coroutines' DispatchedContinuation (coroutines internals): a continuation
 * resumed through a dispatcher. Only the fields androidx.lifecycle.o0Oo0oo_2 reads.
 */
public abstract class DispatchedResumable implements Resumable {
    /** The continuation that is resumed. */
    public Resumable continuation;
    /** The thread-context state handed to ThreadContextHelper.updateThreadContext. */
    public Object threadState;
}
