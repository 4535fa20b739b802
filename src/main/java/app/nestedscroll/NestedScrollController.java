/*
 * Coordinates vertical nested scrolling for a host view. It finds the child under a touch point,
 * answers whether the current target can scroll up or down through a ScrollChecker chain and
 * shifts the host or marker views by a translation. It also drives a programmatic scroll from a
 * ValueAnimator. scrollIfPossible must seed pendingScroll before the animator runs, since each
 * update scrolls by the change from the previous value and then stores the new one.
 */
package app.nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import handler.ScrollHandler;

import target.NestedScrollTarget;

import scrolling.ScrollUtils;

public final class NestedScrollController implements ScrollHandler, NestedScrollTarget, ValueAnimator.AnimatorUpdateListener {
    public final View host;
    /**
     * The view that scroll checks are asked about; it starts as the host.
     */
    public View currentTarget;
    /**
     * The view that scrollIfPossible and onAnimationUpdate actually scroll; it starts as the host.
     */
    public View scrollTarget;
    public View topView;
    public View bottomView;
    /**
     * The last animated value applied, used as the base for the next frame's delta.
     */
    public int pendingScroll = 0;
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollChecker chain = new ScrollChecker();

    public NestedScrollController(View view) {
        this.scrollTarget = view;
        this.host = view;
        this.currentTarget = view;
    }

    // Walks the children from the topmost down and descends into the one under the point.
    public static View findTargetAt(View view, PointF point, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF offset = new PointF();
            while (childCount > 0) {
                childCount--;
                View child = group.getChildAt(childCount);
                if (ScrollUtils.isTouchPointInView(group, child, point.x, point.y, offset)) {
                    // A ViewPager, or a child that ScrollUtils does not treat as nestable, is
                    // searched further. The point is shifted into the child's coordinates for the
                    // recursive call and shifted back afterwards, so the caller's point is left
                    // unchanged.
                    if (child instanceof ViewPager || !ScrollUtils.isNestable(child)) {
                        point.offset(offset.x, offset.y);
                        child = findTargetAt(child, point, fallback);
                        point.offset(-offset.x, -offset.y);
                    }
                    return child;
                }
            }
        }
        // Also reached when the view is not a ViewGroup or no child contains the point.
        return fallback;
    }

    public final boolean canScrollUp() {
        // Both the local flag and the checker must allow the scroll; clearing upEnabled blocks it
        // whatever the view's state.
        return this.upEnabled && this.chain.canScrollUp(this.currentTarget);
    }

    public final boolean canScrollDown() {
        return this.downEnabled && this.chain.canScrollDown(this.currentTarget);
    }

    /**
     * A positive y moves the view with topViewId down and a negative y moves the view with
     * bottomViewId up; the host moves by y only when neither of those moved. With y = 30 and the
     * top view found, that view sits at 30, the host at 0, the bottomView field at 30 and the
     * topView field at 0.
     */
    public final void translateViews(int y, int topViewId, int bottomViewId) {
        boolean translateY = false;
        if (topViewId != -1) {
            View topView = this.host
                    .findViewById(topViewId);
            if (topView != null) {
                if (y > 0) {
                    topView.setTranslationY((float) y);
                    translateY = true;
                } else if (topView.getTranslationY() > 0.0F) {
                    topView.setTranslationY(0.0F);
                }
            }
        }
        if (bottomViewId != -1) {
            View bottomView = this.host
                    .findViewById(bottomViewId);
            if (bottomView != null) {
                if (y < 0) {
                    bottomView.setTranslationY((float) y);
                    translateY = true;
                } else if (bottomView.getTranslationY() < 0.0F) {
                    bottomView.setTranslationY(0.0F);
                }
            }
        }
        if (!translateY) {
            this.host.setTranslationY((float) y);
        } else {
            this.host.setTranslationY(0.0F);
        }
        if (this.bottomView != null) {
            this.bottomView.setTranslationY((float) Math.max(0, y));
        }
        if (this.topView != null) {
            this.topView.setTranslationY((float) Math.min(0, y));
        }
    }

    /**
     * Returns this with pendingScroll set to distance when scrollTarget can scroll that way: a
     * negative distance needs room toward the end (direction 1) and a positive one needs room
     * toward the start (direction -1). A zero distance, a null target or no room returns null.
     */
    public final NestedScrollController scrollIfPossible(int distance) {
        if (this.scrollTarget != null && distance != 0) {
            if (distance < 0) {
                float scale = ScrollUtils.SCROLL_SCALE;
                if (this.scrollTarget.canScrollVertically(1)) {
                    this.pendingScroll = distance;
                    return this;
                }
            }
            if (distance <= 0) {
                return null;
            }
            float scale = ScrollUtils.SCROLL_SCALE;
            if (!this.scrollTarget.canScrollVertically(-1)) {
                return null;
            }
            this.pendingScroll = distance;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // Scrolls by the change since the last frame, scaled by the target's scaleY: with
            // pendingScroll -100 and a frame value of -60 the delta is 40 before scaling.
            float delta = ((float) (intValue - this.pendingScroll)) * this.scrollTarget.getScaleY();
            // List views are moved with scrollListBy, while other views use scrollBy.
            if (this.scrollTarget instanceof AbsListView) {
                float scale = ScrollUtils.SCROLL_SCALE;
                ((AbsListView) this.scrollTarget).scrollListBy((int) delta);
            } else {
                this.scrollTarget.scrollBy(0, (int) delta);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Updated even when the scroll threw, so a failed frame is not applied again on the next
        // update.
        this.pendingScroll = intValue;
    }
}
