package continuations;

/**
 * Stand-in for Kotlin's ContinuationInterceptor (coroutines internals): the context element that wraps
 * a continuation, e.g. to resume it on a dispatcher. Only the members androidx.lifecycle.o0Oo0oo_2 calls.
 */
public interface Interceptor {
    /** The key of the interceptor in a context. */
    final class Key implements CoroutineContext.Key<Interceptor> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }

    Resumable interceptContinuation(Resumable continuation);
}
