package util.supplier;

import inject.Provider;

/**
 * An interface for a function that outputs a result.
 * This interface extends Provider to provide a get() method.
 *
 * @param <T> the type of the result object
 */
public interface Supplier<T> extends Provider<T> {
}
