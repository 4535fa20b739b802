package app.nestedscroll;

import android.graphics.PointF;
import android.view.View;

import scrolling.ScrollUtils;

/**
 * Answers whether a view can scroll up or down, handing the question to the end of its parent
 * chain, where ScrollUtils decides using the stored touch point. strict is passed only to the
 * upward check.
 */
public final class ScrollChecker {
    public PointF touchPoint;
    public ScrollChecker parent;
    public boolean strict = true;

    public final boolean canScrollUp(View view) {
        ScrollChecker scrollChecker = this.parent;
        if (scrollChecker != null) {
            return scrollChecker.canScrollUp(view);
        }
        return ScrollUtils.canScrollUp(view, this.touchPoint, this.strict);
    }

    public final boolean canScrollDown(View view) {
        ScrollChecker scrollChecker = this.parent;
        if (scrollChecker != null) {
            return scrollChecker.canScrollDown(view);
        }
        return ScrollUtils.canScrollDown(view, this.touchPoint);
    }
}
