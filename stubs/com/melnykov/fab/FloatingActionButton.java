// Stand-in for FloatingActionButton (com.melnykov:floatingactionbutton). The registry serves 1.3.0,
// but its class needs the old support RecyclerView (com.android.support:recyclerview-v7), which no
// registry serves, so it can't load: a round image button filled with the theme's accent colour.
package com.melnykov.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the theme's colorAccent sets the fill, with a fixed fallback colour; the library
        // also reads its own colour and shadow attributes from XML and draws a shadow, which this
        // stub does not.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, 0xFF2196F3);
        a.recycle();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
    }
}
