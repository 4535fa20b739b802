package functions;

/**
 * Stand-in for Kotlin's Function2 as the coroutines internals see it (a suspend lambda taking one
 * argument and a continuation). androidx.lifecycle.o0Oo0oo_2 only casts it; no member is called.
 */
public interface BinaryFunction {
}
