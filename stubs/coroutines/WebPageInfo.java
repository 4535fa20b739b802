package coroutines;

/**
 * Stand-in for kotlinx.coroutines' DispatchedTask (coroutines internals, not public API): a task that
 * holds the state a continuation is resumed with. Only the members androidx.lifecycle.o0Oo0oo_2 calls.
 */
public interface WebPageInfo {
    /** Takes the pending state. */
    Object takeState();

    /** The exception the state carries, or null when it is a success. */
    Throwable getExceptionalResult(Object state);

    /** The value of a successful state. */
    Object getSuccessfulResult(Object state);
}
