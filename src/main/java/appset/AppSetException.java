package appset;

/**
 * Exception thrown when the app set ID or its creation time cannot be stored.
 */
public final class AppSetException extends Exception {
    /**
     * Caught in AppSetRunnable and set on the pending task instead of being thrown.
     */
    public AppSetException(String message) {
        super(message);
    }
}
