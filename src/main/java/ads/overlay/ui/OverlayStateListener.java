package ads.overlay.ui;

/**
 * Callback for requested window orientation and fullscreen state.
 */
public interface OverlayStateListener {
    void setRequestedOrientation(int orientation);

    void setFullscreen(boolean fullscreen);
}
