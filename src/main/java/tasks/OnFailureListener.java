/*
 * Callback receiving the exception a failed task ended with.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
