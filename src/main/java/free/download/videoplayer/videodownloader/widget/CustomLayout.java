/*
 * Abstract base for views that inflate one fixed layout as their only child and size themselves to
 * it. Subclasses fill in initBeforeInflate, initAfterInflate and onFirstAttach; both constructors
 * call the first two around inflating and adding the content, and onAttachedToWindow calls the
 * third on the first attach.
 */
package free.download.videoplayer.videodownloader.widget;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomLayout extends ViewGroup {
    public Boolean attached = true;
    public AttributeSet attrs;
    public View contentView;

    public CustomLayout(Context context) {
        super(context);
        // These hooks run from the superclass constructor, before the subclass's own field
        // initializers, so they must not rely on those fields.
        initBeforeInflate();
        // Inflated with attachToRoot false and added by hand, so the layout's root becomes child
        // 0, which onMeasure and onLayout use.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_layout_view, this, false);

        addView(contentView);
        initAfterInflate();
    }

    public CustomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attrs = attributeSet;
        initBeforeInflate();

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_layout_view, this, false);
        addView(contentView);
        initAfterInflate();
    }

    public abstract void initBeforeInflate();

    public abstract void initAfterInflate();

    public abstract void onFirstAttach();

    public AttributeSet getAttrs() {
        return attrs;
    }

    public void setAttrs(AttributeSet attributeSet) {
        attrs = attributeSet;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The flag is cleared on the first attach even in edit mode, so later reattaches skip
        // onFirstAttach unless attached is set back to true.
        if (attached && !isInEditMode()) {
            onFirstAttach();
        }
        attached = false;
    }

    @Override
    public final void onLayout(boolean z, int left, int top, int right, int bottom) {
        View viewGroup = getChildAt(0);
        int measuredHeight = viewGroup.getMeasuredHeight();
        // The child is placed at the top-left at its measured size, whatever bounds this view was
        // given.
        viewGroup.layout(0, 0, viewGroup.getMeasuredWidth(), measuredHeight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth;
        int selfHeight;

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The inflated root must be a ViewGroup or this cast fails.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        int measuredWidth = viewGroup.getMeasuredWidth();
        int i2 = viewGroup.getMeasuredHeight();

        // An EXACTLY spec keeps its size; AT_MOST or UNSPECIFIED takes the child's measured size,
        // e.g. AT_MOST 500 with a 320 px child gives 320.
        if (modeWidth == MeasureSpec.EXACTLY) {
            selfWidth = sizeWidth;
        } else {
            selfWidth = measuredWidth;
        }

        if (modeHeight == MeasureSpec.EXACTLY) {
            selfHeight = sizeHeight;
        } else {
            selfHeight = i2;
        }

        setMeasuredDimension(selfWidth, selfHeight);
    }
}
