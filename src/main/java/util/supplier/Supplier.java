package util.supplier;

/**
 * An interface for a function that outputs a result.
 *
 * @param <T> the type of the result object
 */
public interface Supplier<T> {
    T get();
}
