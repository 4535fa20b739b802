/*
 * Maps a finished Task to a result; then may throw to signal failure.
 */
package tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
