package continuations;

/**
 * Stand-in for Kotlin's coroutine context (an internal of kotlinx.coroutines, no public package serves it
 * under this shape): a map from keys to elements. Only the lookup that androidx.lifecycle.o0Oo0oo_2 calls.
 */
public interface CoroutineContext {
    /** The element stored under key, or null. */
    <E> E get(Key<E> key);

    interface Key<E> {
    }
}
