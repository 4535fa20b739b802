/*
 * Declares a callback with two argument-free notifications, one for ready and one for failed.
 */
package app.ads.signal;

public interface SignalCallback {

    void onSignalReady();

    void onSignalFailed();
}
