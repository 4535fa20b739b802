package ads.overlay.ui;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface OverlayCloseListener {
    void onOverlayClosed();
}
