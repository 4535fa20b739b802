/*
 * Holds the TaskCompletionSource that a callback completes, set once at construction.
 */
package appset;

import tasks.TaskCompletionSource;

public final class AppSetTaskHolder extends AppSetIdCallbackBase {
    public final TaskCompletionSource taskSource;

    public AppSetTaskHolder(TaskCompletionSource taskCompletionSource) {

        taskSource = taskCompletionSource;

    }
}
