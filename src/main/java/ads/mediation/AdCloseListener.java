/*
 * Single-method callback, invoked with no arguments, for reacting when an ad closes.
 */
package ads.mediation;

public interface AdCloseListener {
    void onAdClosed();
}
