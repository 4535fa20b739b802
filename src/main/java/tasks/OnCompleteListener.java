/*
 * Completion callback typed by result, receiving the finished Task.
 */
package tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
