package org.pelvolix.videoplayer.floatwindow;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import floating.FloatParams;
import floating.FloatWindowHelper;

/**
 * Holds the player's float window: the context and window type (OooO0o, OooO0oO), the params
 * asked for and the live copy (OooO0Oo, OooO0o0), the frame (OooO0OO) and the in-app container
 * (OooO0O0). DemoQSVideoView.performAction fills and shows it.
 */
public class FloatWindow implements FloatMoveView.MoveListener {

    public final Context OooO0o;
    public final ViewGroup OooO0O0;
    public int OooO0oO = Build.VERSION.SDK_INT >= 26
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    public FloatParams OooO0Oo;
    public FloatParams OooO0o0;
    public FloatMoveView OooO0OO;
    private final FloatWindowHelper helper = new FloatWindowHelper();

    public FloatWindow(Context context, ViewGroup container) {
        OooO0o = context;
        OooO0O0 = container;
    }

    public FloatWindowHelper OooO00o() {
        return helper;
    }

    @Override
    public void onMove(int dx, int dy) {
        if (OooO0OO == null || OooO0o0 == null || !OooO0o0.movable) {
            return;
        }
        OooO0o0.x += dx;
        OooO0o0.y += dy;
        if (OooO0o0.systemWindow) {
            helper.getViewManager(OooO0o).updateViewLayout(OooO0OO, helper.createLayoutParams(OooO0oO, OooO0o0));
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) OooO0OO.getLayoutParams();
            lp.leftMargin += dx;
            lp.topMargin += dy;
            OooO0OO.setLayoutParams(lp);
        }
    }

    /** Takes the float frame off the screen and empties it, so its content can go back. */
    public void removeFloat() {
        if (OooO0OO == null) {
            return;
        }
        if (OooO0o0 != null && OooO0o0.systemWindow) {
            ViewManager manager = helper.getViewManager(OooO0o);
            manager.removeView(OooO0OO);
        } else if (OooO0OO.getParent() != null) {
            ((ViewGroup) OooO0OO.getParent()).removeView(OooO0OO);
        }
        OooO0OO.removeAllViews();
        OooO0OO = null;
    }
}
