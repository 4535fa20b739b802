/*
 * Converts density-independent pixels to physical pixels with the app's display density, rounded
 * to nearest.
 */
package app.media;

import free.download.videoplayer.videodownloader.App;

public final class DensityUtil {
    public static int dpToPx(float dp) {
        return (int) ((dp * App.getApp().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
