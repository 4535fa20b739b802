/*
 * IllegalStateException carrying a message and a cause; ERROR_CODE is fixed at 0.
 */
package tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
    }

    public TaskStateException(String str, Exception exc) {
        super(str, exc);
    }
}
