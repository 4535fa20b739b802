/*
 * Gives callers the window manager to add the float view to, and builds its layout params. Size
 * and offset come from a FloatParams, and the window type comes from the caller.
 */
package floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;

/** Builds the overlay window for the player's float view and gives the manager that holds it. */
public class FloatWindowHelper {

    public ViewManager getViewManager(Context context) {
        // Fetched through the application context, so the manager does not come from an activity
        // context.
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public WindowManager.LayoutParams createLayoutParams(int type, FloatParams params) {
        // FLAG_NOT_FOCUSABLE leaves key input to the window behind. TRANSLUCENT gives the surface
        // an alpha channel.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(params.width, params.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With CENTER gravity, x and y are offsets from the screen centre: 0,0 puts the window in
        // the middle.
        lp.gravity = Gravity.CENTER;
        lp.x = params.x;
        lp.y = params.y;
        return lp;
    }
}
