package continuations;

/**
 * Stand-in for Kotlin's Continuation (coroutines internals, not public API of a served package): a
 * suspended computation that is resumed with a result. Only the members androidx.lifecycle.o0Oo0oo_2 calls.
 */
public interface Resumable {
    CoroutineContext getContext();

    /** Resumes with a value, or with a kotlin.Result failure. */
    void resumeWith(Object result);
}
