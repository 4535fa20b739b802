// Stand-in for Play services' advertising-id client (renamed outside code) that
// app.util.timeout.TimeoutWatchdog tells when its wait runs out.
package app.util.timeout;

public interface Tracker {
    void onTimeout();
}
