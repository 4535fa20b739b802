// Stand-in for Play services' background detector (renamed outside code) whose listener
// common.api.AvailabilityCallback is.
package common.api;

public interface AvailabilityMonitor {
    interface Listener {
        void onAvailabilityChanged(boolean background);
    }
}
