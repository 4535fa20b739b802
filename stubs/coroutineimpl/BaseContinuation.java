package coroutineimpl;

import continuations.Resumable;

/**
 * Stand-in for Kotlin's BaseContinuationImpl (coroutines internals): the base of compiled suspend
 * lambdas, which build a fresh continuation for each start. Only the member androidx.lifecycle.o0Oo0oo_2 calls.
 */
public abstract class BaseContinuation implements Resumable {
    /** A new instance of this lambda that completes into completion. */
    public abstract Resumable create(Resumable completion);
}
