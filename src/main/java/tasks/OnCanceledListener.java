/*
 * Callback a task calls when it ends by cancellation.
 */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
