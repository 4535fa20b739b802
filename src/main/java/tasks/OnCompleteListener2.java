/*
 * Untyped completion callback; the forwarding listeners implement it to inspect task outcomes.
 */
package tasks;

public interface OnCompleteListener2<TResult> {
    void onComplete(Task task);
}
