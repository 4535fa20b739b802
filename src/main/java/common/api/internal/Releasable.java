package common.api.internal;

/**
 * An internal interface for objects that can be released.
 *
 */
public interface Releasable {
    /**
     * Takes no arguments and returns nothing, so any failure cannot be reported.
     */
    void release();
}
