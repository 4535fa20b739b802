/*
 * Mutable state for one swipe gesture: pointer, drag and fling flags, scroll offsets, velocity
 * tracking and thresholds.
 */
package app.swipe;

import androidx.appcompat.widget.AppUtils;

import tracking.VelocityTracker;

public final class SwipeState {
    public int activePointerId;
    public boolean isDragging;
    public boolean isFlinging = false;
    public int scrollX = 0;
    public int scrollY = 0;
    public final VelocityTracker velocityTracker = new VelocityTracker();
    public int minVelocity;
    public int maxVelocity;
    public int touchSlop;
    /**
     * Twenty dp converted to pixels by AppUtils.dpToPx when the state is created.
     */
    public int flingDistance = AppUtils.dpToPx(20.0F);
    public int minX = -1000;
    public int minY = -1000;
}
