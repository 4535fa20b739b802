package time.source;

/**
 * Abstraction over a time source.
 */
public interface TimeSource {

    /**
     * Returns the current time in milliseconds.
     *
     * <p>The meaning of the returned value (epoch-relative vs. arbitrary baseline) depends on
     * the underlying implementation.
     *
     * @return current time in milliseconds
     */
    long now();
}
