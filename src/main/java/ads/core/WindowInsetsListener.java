/*
 * Hands each insets object to the view's own default handling and returns what that gives back.
 */
package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/** Installed by CutoutModeHelper on the ad activity's window: passes the insets on unchanged. */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Kept from the constructor, but onApplyWindowInsets never reads it.
     */
    public final Activity activity;

    public WindowInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
