/*
 * Shared direct and thread executor instances used when registering task listeners.
 */
package tasks;

public final class TaskExecutors {
    public static final DirectExecutor directExecutor = new DirectExecutor();
    public static final ThreadExecutor threadExecutor = new ThreadExecutor();
}
