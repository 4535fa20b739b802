package factory;

/**
 * Stand-in for an ads SDK factory interface (outside code): makes a new, empty collection on each call.
 * Only the member overlay.OverlayHelper implements.
 */
public interface SetFactory {
    Object create();
}
