package intrinsics;

/**
 * Stand-in for Kotlin's CoroutineSingletons (coroutines internals): the marker a suspend function
 * returns when it suspended.
 */
public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
