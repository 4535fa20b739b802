/*
 * Declares a status-bearing result base with a completion listener interface.
 */
package common.api.internal;

public abstract class PendingResultBase<R extends HasStatus> {
    public interface StatusListener {
        void onComplete();
    }
}
