// Stand-in for AgentWeb's WebIndicator (com.just.agentweb), which no registry serves: a thin
// progress line over the page; show() shows it from zero.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class WebIndicator extends View {
    private final Paint paint = new Paint();
    private int progress;

    public WebIndicator(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setProgress(int newProgress) {
        progress = newProgress;
        setVisibility(newProgress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
