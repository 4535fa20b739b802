/*
 * Keeps the state of one floating player window and moves it when its FloatMoveView reports a
 * drag. The frame is either a system overlay added through the helper's view manager or a child of
 * the in-app container, and liveParams.systemWindow tells which. For that reason onMove and
 * removeFloat must see the same liveParams that were used to show the frame. onMove does nothing
 * unless floatView and liveParams are set and movable.
 */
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
 * Holds the player's float window: the context and window type (context, windowType), the params
 * asked for and the live copy (requestedParams, liveParams), the frame (floatView) and the in-app
 * container (container). DemoQSVideoView.performAction fills and shows it.
 */
public class FloatWindow implements FloatMoveView.MoveListener {

    public final Context context;
    public final ViewGroup container;
    /**
     * From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
     */
    public int windowType = Build.VERSION.SDK_INT >= 26
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    public FloatParams requestedParams;
    public FloatParams liveParams;
    public FloatMoveView floatView;
    private final FloatWindowHelper helper = new FloatWindowHelper();

    public FloatWindow(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public FloatWindowHelper getHelper() {
        return helper;
    }

    @Override
    public void onMove(int dx, int dy) {
        if (floatView == null || liveParams == null || !liveParams.movable) {
            return;
        }
        // Both paths update the position in liveParams, so it always records where the window is.
        liveParams.x += dx;
        liveParams.y += dy;
        if (liveParams.systemWindow) {
            // A system window is moved by building fresh layout params from liveParams and
            // applying them.
            helper.getViewManager(context).updateViewLayout(floatView, helper.createLayoutParams(windowType, liveParams));
        } else {
            // In the app, the frame is moved by shifting its margins by the same delta, which
            // requires its parent to give it FrameLayout params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatView.getLayoutParams();
            lp.leftMargin += dx;
            lp.topMargin += dy;
            floatView.setLayoutParams(lp);
        }
    }

    /** Takes the float frame off the screen and empties it, so its content can go back. */
    public void removeFloat() {
        if (floatView == null) {
            return;
        }
        if (liveParams != null && liveParams.systemWindow) {
            ViewManager manager = helper.getViewManager(context);
            manager.removeView(floatView);
        } else if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView.removeAllViews();
        // Once floatView is null, later onMove and removeFloat calls return at once.
        floatView = null;
    }
}
