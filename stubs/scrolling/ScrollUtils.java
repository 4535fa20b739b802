// Stand-in for the pull-to-refresh library's scroll helper under the renamed package that
// app.nestedscroll names; hands on to the served SmartRefreshLayout kernel's SmartUtil.
package scrolling;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollUtils {
    public static final float SCROLL_SCALE = Resources.getSystem().getDisplayMetrics().density;

    public static boolean isTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocal) {
        return SmartUtil.isTransformedTouchPointInView(group, child, x, y, outLocal);
    }

    public static boolean isNestable(View view) {
        return SmartUtil.isContentView(view);
    }

    public static boolean canScrollUp(View view, PointF touch, boolean strict) {
        return SmartUtil.canLoadMore(view, touch, strict);
    }

    public static boolean canScrollDown(View view, PointF touch) {
        return SmartUtil.canRefresh(view, touch);
    }
}
