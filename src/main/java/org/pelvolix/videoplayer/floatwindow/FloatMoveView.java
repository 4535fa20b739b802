/*
 * A frame layout that can clip its children to a rounded rectangle and turns finger drags into
 * pixel deltas for a MoveListener. onInterceptTouchEvent records where a touch goes down and takes
 * over the gesture at the first move. After that, onTouchEvent reports each move as the change in
 * raw screen position since the previous event.
 */
package org.pelvolix.videoplayer.floatwindow;

import android.content.Context;
import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** The float window's frame: rounded corners, and drags passed to its move listener. */
public class FloatMoveView extends FrameLayout {

    public interface MoveListener {
        void onMove(int dx, int dy);
    }

    private MoveListener moveListener;
    private float lastX;
    private float lastY;

    public FloatMoveView(Context context) {
        super(context);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    /**
     * The outline reads the view's size each time it is queried, so it still fits after a resize.
     * A radius of 0 or less turns clipping off.
     */
    public void setRount(final int round) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), round);
            }
        });
        setClipToOutline(round > 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getRawX();
            lastY = ev.getRawY();
        }
        // Taps still reach the children, because only a move makes this frame take the gesture.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && moveListener != null) {
            moveListener.onMove((int) (ev.getRawX() - lastX), (int) (ev.getRawY() - lastY));
        }
        // The position is stored on every event, so each delta is measured from the event before
        // it. For example, raw x 100 then 130 gives dx 30.
        lastX = ev.getRawX();
        lastY = ev.getRawY();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
