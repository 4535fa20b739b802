/*
 * Mutable integer box sizes; padding starts at 32, others zero.
 */
package ads.overlay.ui;

public final class LayoutParams {
    public int width = 0;
    public int height = 0;
    public int margin = 0;
    public int padding = 32;

    public LayoutParams() {
    }
}
