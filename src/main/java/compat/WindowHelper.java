/*
 * Sets the display cutout mode on window layout params. @TargetApi only silences the lint check,
 * so callers must be on API 28 or later.
 */
package compat;

import android.annotation.TargetApi;
import android.view.WindowManager;

/** Window attributes that only newer API levels have. */
public final class WindowHelper {
    private WindowHelper() {
    }

    @TargetApi(28)
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
