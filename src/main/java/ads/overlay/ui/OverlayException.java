/*
 * Checked exception carrying a message and, optionally, the Exception that caused it.
 */
package ads.overlay.ui;

public final class OverlayException extends Exception {
  public OverlayException(String message) {
    super(message);
  }

  public OverlayException(String message, Exception cause) {
    super(message, cause);
  }
}
