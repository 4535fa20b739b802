/*
 * An unchecked exception that only wraps a cause, and its message is the cause's toString.
 */
package tasks;

/**
 * Thrown by getResult() of a task that failed; its cause is the task's exception.
 */
public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
