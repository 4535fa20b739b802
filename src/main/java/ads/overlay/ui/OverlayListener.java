/*
 * Callbacks for overlay visibility, loading, pause and resume, and orientation requests.
 */
package ads.overlay.ui;

public interface OverlayListener {
  void onOverlayHidden();

  void onOverlayShown();

  void onLoadFinished();

  void onOverlayPause();

  void onOverlayResume();

  void setRequestedOrientation(int orientation);
}
