// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: wraps
// one content view; pulling down when the content is at its top shows the header and, past the
// header's height, calls the refresh listener until finishRefresh; pulling up at the bottom calls
// the load-more listener when load-more is on.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout {
    /** Builds the header or footer view of every new layout. */
    public interface ViewCreator {
        View create(Context context);
    }

    /** A header or footer that follows the pull: percent 1 is its full height. */
    public interface RefreshComponent {
        void onPull(float percent, boolean refreshing);
    }

    private static ViewCreator headerCreator;
    private static ViewCreator footerCreator;

    public boolean manualLoadMore;
    public boolean enableLoadMore = true;
    public OnRefreshLoadMoreListener refreshListener;
    public OnRefreshLoadMoreListener loadMoreListener;

    private View header;
    private View footer;
    private View content;
    private boolean refreshing;
    private float downY;
    private float pulled;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(ViewCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(ViewCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        if (headerCreator != null) {
            header = headerCreator.create(getContext());
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setVisibility(INVISIBLE);
        }
        if (footerCreator != null) {
            footer = footerCreator.create(getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.BOTTOM;
            addView(footer, params);
            footer.setVisibility(INVISIBLE);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        startRefresh();
    }

    /** Ends the refresh after the given delay in milliseconds. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                move(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                return dy > touchSlop && !content.canScrollVertically(-1)
                        || dy < -touchSlop && enableLoadMore && loadMoreListener != null && !content.canScrollVertically(1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move((event.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (pulled > 0 && pulled >= height(header)) {
                    startRefresh();
                } else if (pulled < 0 && -pulled >= height(footer) && loadMoreListener != null) {
                    // Load-more ends at once here: the footer springs back before onLoadMore and
                    // no loading state is kept, whereas the library holds the footer out until
                    // finishLoadMore is called.
                    move(0);
                    loadMoreListener.onLoadMore();
                } else {
                    move(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                move(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh() {
        refreshing = true;
        move(height(header));
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private static float height(View view) {
        return view == null || view.getHeight() == 0 ? 1f : view.getHeight();
    }

    private void move(float offset) {
        pulled = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(offset - header.getHeight());
            if (header instanceof RefreshComponent) {
                ((RefreshComponent) header).onPull(offset / height(header), refreshing);
            }
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(offset + footer.getHeight());
            if (footer instanceof RefreshComponent) {
                ((RefreshComponent) footer).onPull(-offset / height(footer), refreshing);
            }
        }
    }
}
