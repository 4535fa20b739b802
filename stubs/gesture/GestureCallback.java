package gesture;

/**
 * Stand-in for an ads SDK gesture callback type (outside code); overlay.OverlayHelper only takes it as
 * a parameter and calls none of its members.
 */
public interface GestureCallback {
}
