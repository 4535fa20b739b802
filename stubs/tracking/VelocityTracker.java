// Stand-in for the velocity tracker of the swipe gesture library that app.swipe.SwipeState names
// (renamed outside code, not served); SwipeState only creates one.
package tracking;

public final class VelocityTracker {
}
