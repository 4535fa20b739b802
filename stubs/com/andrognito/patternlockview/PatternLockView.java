// Stand-in for andrognito's PatternLockView (com.andrognito.patternlockview), which no registry
// serves: a 3x3 grid of dots the user draws a pattern over. Only what the app calls: the listener
// list (Oooo0o0), the drawn pattern (Oooo0o), the draw-state reset (OooO0O0), the view mode
// (OoooO00, setViewMode: 0 correct, 2 wrong) and the Dot type. Listeners are the app's UiCallback:
// onRefresh when drawing starts, onItemsRemoved while it goes on, onItemsAdded with the finished
// pattern, onCleared when it is cleared.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ui.callback.UiCallback;

public class PatternLockView extends View {
    public static final int SIZE = 3;

    public final List<UiCallback> Oooo0o0 = new ArrayList<>();
    public final ArrayList<Dot> Oooo0o = new ArrayList<>();
    public int OoooO00;

    private final boolean[][] drawn = new boolean[SIZE][SIZE];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(int mode) {
        OoooO00 = mode;
        invalidate();
    }

    /** Forgets which dots are drawn. */
    public void OooO0O0() {
        for (boolean[] row : drawn) {
            java.util.Arrays.fill(row, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Dot dot = dotAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Oooo0o.clear();
                OooO0O0();
                OoooO00 = 0;
                for (UiCallback listener : Oooo0o0) {
                    listener.onRefresh();
                }
                add(dot);
                return true;
            case MotionEvent.ACTION_MOVE:
                add(dot);
                return true;
            case MotionEvent.ACTION_UP:
                add(dot);
                if (Oooo0o.isEmpty()) {
                    for (UiCallback listener : Oooo0o0) {
                        listener.onCleared();
                    }
                } else {
                    for (UiCallback listener : Oooo0o0) {
                        listener.onItemsAdded(new ArrayList<>(Oooo0o));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void add(Dot dot) {
        if (dot == null || drawn[dot.row][dot.column]) {
            return;
        }
        drawn[dot.row][dot.column] = true;
        Oooo0o.add(dot);
        for (UiCallback listener : Oooo0o0) {
            listener.onItemsRemoved(new ArrayList<>(Oooo0o));
        }
        invalidate();
    }

    /** The dot whose cell holds the point, or null outside the view. */
    private Dot dotAt(float x, float y) {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return null;
        }
        return new Dot((int) (y * SIZE / h), (int) (x * SIZE / w));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / (float) SIZE;
        float ch = getHeight() / (float) SIZE;
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                paint.setColor(!drawn[r][c] ? Color.LTGRAY : OoooO00 == 2 ? Color.RED : Color.rgb(33, 150, 243));
                canvas.drawCircle(cw * (c + 0.5f), ch * (r + 0.5f), Math.min(cw, ch) / 6f, paint);
            }
        }
    }

    /** One dot of the grid; two dots are equal when row and column are. */
    public static class Dot {
        public int row;
        public int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            return row * SIZE + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }
}
