// Stand-in for PatternLockView (com.andrognito.patternlockview), which no registry serves: a 3x3
// grid of dots the user joins with a finger; the listeners hear start (onStarted), each new dot
// (onProgress, with the pattern so far), the end (onComplete, with the whole pattern) and clearing
// (onCleared). View mode: 0 correct, 1 auto, 2 wrong.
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

import com.andrognito.patternlockview.listener.PatternLockViewListener;

public class PatternLockView extends View {
    /**
     * The grid is always three by three here; the library reads its grid size from a dot-count
     * attribute, which this stub has no way to set.
     */
    public static final int SIZE = 3;

    /** One dot of the grid; equal when row and column are. */
    public static class Dot {
        private final int mRow;
        private final int mColumn;

        public Dot(int row, int column) {
            this.mRow = row;
            this.mColumn = column;
        }

        /**
         * Makes a new Dot on every call and accepts any row and column; the library's Dot.of hands
         * out shared instances and throws IllegalArgumentException for a position outside the
         * grid.
         */
        public static Dot of(int row, int column) {
            return new Dot(row, column);
        }

        public int getRow() {
            return mRow;
        }

        public int getColumn() {
            return mColumn;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).mRow == mRow && ((Dot) other).mColumn == mColumn;
        }

        @Override
        public int hashCode() {
            return mRow * SIZE + mColumn;
        }

        @Override
        public String toString() {
            return "(Row = " + mRow + ", Col = " + mColumn + ")";
        }
    }

    public final List<PatternLockViewListener> patternListeners = new ArrayList<>();
    public final ArrayList<Dot> pattern = new ArrayList<>();
    public int patternViewMode;

    private final boolean[][] drawn = new boolean[SIZE][SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inProgress;
    private float fingerX = -1;
    private float fingerY = -1;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View; the library reads its styled attributes (sizes, colours,
     * path width) from them, and this stub ignores them.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setViewMode(int mode) {
        this.patternViewMode = mode;
        invalidate();
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        patternListeners.add(listener);
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        clearPatternDrawLookup();
        patternViewMode = 0;
        invalidate();
        for (PatternLockViewListener listener : patternListeners) {
            listener.onCleared();
        }
    }

    /** Forgets which dots are drawn. */
    public void clearPatternDrawLookup() {
        for (boolean[] row : drawn) {
            java.util.Arrays.fill(row, false);
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot under the point, within a third of a cell of its centre, or null. */
    private Dot hit(float x, float y) {
        float reach = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                if (Math.abs(x - centerX(column)) <= reach && Math.abs(y - centerY(row)) <= reach) {
                    return Dot.of(row, column);
                }
            }
        }
        return null;
    }

    private void add(Dot dot) {
        drawn[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        for (PatternLockViewListener listener : patternListeners) {
            listener.onProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                clearPatternDrawLookup();
                patternViewMode = 0;
                inProgress = true;
                for (PatternLockViewListener listener : patternListeners) {
                    listener.onStarted();
                }
                // fall through: the first dot may be under the finger
            case MotionEvent.ACTION_MOVE: {
                Dot dot = hit(x, y);
                if (dot != null && !drawn[dot.getRow()][dot.getColumn()]) {
                    add(dot);
                }
                fingerX = x;
                fingerY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                inProgress = false;
                fingerX = fingerY = -1;
                if (!pattern.isEmpty()) {
                    for (PatternLockViewListener listener : patternListeners) {
                        listener.onComplete(new ArrayList<>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colours are fixed: red for the wrong mode, white otherwise, grey for dots not yet
        // joined; the library takes its normal, correct and wrong colours from attributes or
        // setters.
        int color = patternViewMode == 2 ? Color.rgb(0xF4, 0x43, 0x36) : Color.WHITE;
        linePaint.setColor(color);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        if (inProgress && !pattern.isEmpty() && fingerX >= 0) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), fingerX, fingerY, linePaint);
        }
        float radius = Math.min(cellWidth(), cellHeight()) / 8f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                dotPaint.setColor(drawn[row][column] ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), drawn[row][column] ? radius * 1.5f : radius, dotPaint);
            }
        }
    }
}
