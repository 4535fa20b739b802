/*
 * Draws a ten-key number pad of outlined circles, 1 to 9 in three rows and 0 under the middle
 * column, and turns taps into digits for a PasswordSetView. calculateLayout fixes circle centres
 * once from the display width; onTouchEvent maps a press to a key and a centre, and onDraw fills
 * that circle while touchState is 0. On release the digit is appended to the password view's list
 * and its cell masked, and the fourth digit delivers the code through the view's completion
 * listener. The touch fields are state shared between these methods and are reset after each
 * release or cancel.
 */
package free.download.videoplayer.videodownloader.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.App;

import java.util.LinkedList;
import java.util.List;

import logging.Logger;

import app.media.DensityUtil;

public class NumericKeyboard extends View {
    // Empty space between circles.
    public final int padding;
    /**
     * Text size comes from DensityUtil.dpToPx(20); 40 / 2 is integer division.
     */
    public final int textSize;
    // Radius for circles on keyboard
    public final int circleRadius;
    // Used to keep track between up and down motion events
    public int touchState;
    // Used to determine what the user pressed
    public float touchCenterX;
    public float touchCenterY;
    public float columnWidth;
    // X positions for each column in the keyboard
    public final float[] columnX;
    // Y positions for each row in the keyboard
    public final float[] rowY;
    // Pressed numeric key, default -1 is no key
    public int pressedKey;
    // Define a listener for this view
    public OnNumberClickListener onNumberClickListener;

    public NumericKeyboard(Context context) {
        super(context);

        // The radius is a raw 100 px, while padding and text size go through DensityUtil.
        circleRadius = 100;
        textSize = DensityUtil.dpToPx(40 / 2);
        padding = DensityUtil.dpToPx(20 * 2);
        columnWidth = 0;
        columnX = new float[3];
        rowY = new float[4];

        pressedKey = -1;
        // touchState is -1 when idle, 0 after a press and 1 after a release; onDraw only
        // highlights for 0 or 1.
        touchState = -1;

        calculateLayout();
    }

    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        circleRadius = 100;
        textSize = DensityUtil.dpToPx(40 / 2);
        padding = DensityUtil.dpToPx(20 * 2);
        columnWidth = 0;
        columnX = new float[3];
        rowY = new float[4];

        pressedKey = -1;
        touchState = -1;

        calculateLayout();
    }

    /**
     * Initialse the layout variables based on the size of the screen
     */
    public final void calculateLayout() {
        // Uses the whole display width from the application context, not this view's measured
        // width.
        WindowManager wm = (WindowManager) App.getApp().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer division, then centres at one, two and three quarters of the width: a 1080 px
        // display gives columnWidth 270 and columns 270, 540, 810.
        columnWidth = width / 4;
        float y1 = DensityUtil.dpToPx(80);
        float x0 = columnWidth;
        float x1 = columnWidth * 2;
        float x2 = columnWidth * 3;
        columnX[0] = x0;
        columnX[1] = x1;
        columnX[2] = x2;
        rowY[0] = y1;
        // Rows step by one diameter plus padding; e.g. with y1 = 240 and padding = 120 the step is
        // 200 + 120 = 320 and rows sit at 240, 560, 880 and 1200.
        rowY[1] = y1 + circleRadius * 2 + padding;
        rowY[2] = rowY[1] + circleRadius * 2 + padding;
        rowY[3] = rowY[2] + circleRadius * 2 + padding;
    }

    /**
     * Draws the numbers and the circles on the canvas
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint each draw; its text settings serve the digits, then it is switched to
        // anti-aliased stroke for the circle outlines.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(5);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Every digit is offset by half the width of "1", and textHalfHeight = (bottom - top) / 2
        // - bottom moves the baseline so the glyph box centres vertically on the row.
        int textHalfWidth = (int) (paint.measureText("1") / 2);
        int textHalfHeight = (int) ((fm.bottom - fm.top) / 2 - fm.bottom);

        Log.i("aa", "onDraw: " + columnWidth);

        canvas.drawText("1", columnX[0] - textHalfWidth, rowY[0] + textHalfHeight, paint);
        canvas.drawText("2", columnX[1] - textHalfWidth, rowY[0] + textHalfHeight, paint);
        canvas.drawText("3", columnX[2] - textHalfWidth, rowY[0] + textHalfHeight, paint);
        canvas.drawText("4", columnX[0] - textHalfWidth, rowY[1] + textHalfHeight, paint);
        canvas.drawText("5", columnX[1] - textHalfWidth, rowY[1] + textHalfHeight, paint);
        canvas.drawText("6", columnX[2] - textHalfWidth, rowY[1] + textHalfHeight, paint);
        canvas.drawText("7", columnX[0] - textHalfWidth, rowY[2] + textHalfHeight, paint);
        canvas.drawText("8", columnX[1] - textHalfWidth, rowY[2] + textHalfHeight, paint);
        canvas.drawText("9", columnX[2] - textHalfWidth, rowY[2] + textHalfHeight, paint);
        canvas.drawText("0", columnX[1] - textHalfWidth, rowY[3] + textHalfHeight, paint);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(columnX[0], rowY[0], circleRadius, paint);
        canvas.drawCircle(columnX[1], rowY[0], circleRadius, paint);
        canvas.drawCircle(columnX[2], rowY[0], circleRadius, paint);
        canvas.drawCircle(columnX[0], rowY[1], circleRadius, paint);
        canvas.drawCircle(columnX[1], rowY[1], circleRadius, paint);
        canvas.drawCircle(columnX[2], rowY[1], circleRadius, paint);
        canvas.drawCircle(columnX[0], rowY[2], circleRadius, paint);
        canvas.drawCircle(columnX[1], rowY[2], circleRadius, paint);
        canvas.drawCircle(columnX[2], rowY[2], circleRadius, paint);
        canvas.drawCircle(columnX[1], rowY[3], circleRadius, paint);

        // A coordinate of 0 means no key was hit, e.g. a press in a gap between columns or below
        // the last row.
        if (touchCenterX > 0 && touchCenterY > 0) {
            if (touchState == 0) {
                //down event
                paint.setColor(Color.parseColor("#eeeeee"));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(touchCenterX, touchCenterY, circleRadius, paint);
            } else if (touchState == 1) {
                //up event
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(touchCenterX, touchCenterY, circleRadius, paint);
                //reset values
                touchCenterX = 0;
                touchCenterY = 0;
            }
        }

    }

    /**
     * Listen for press and touch events on the keyboard
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //Get the x,y positions where the user pressed
                float x = event.getX();
                float y = event.getY();

                // Hit zones are squares of ±70 px around each centre, tested column first, then
                // row; e.g. with columns 270, 540, 810 and rows 240, 560, a press at (600, 580)
                // falls in 470..610 and 490..630 and gives key 5.
                if (x >= columnX[0] - 70 && x <= columnX[0] + 70) {
                    //First column
                    touchCenterX = columnX[0];
                    if (y >= rowY[0] - 70 && y <= rowY[0] + 70) {
                        //1
                        touchCenterY = rowY[0];
                        pressedKey = 1;
                    } else if (y >= rowY[1] - 70 && y <= rowY[1] + 70) {
                        //4
                        touchCenterY = rowY[1];
                        pressedKey = 4;
                    } else if (y >= rowY[2] - 70 && y <= rowY[2] + 70) {
                        //7
                        touchCenterY = rowY[2];
                        pressedKey = 7;
                    }
                } else if (x >= columnX[1] - 70 && x <= columnX[1] + 70) {
                    //Second column
                    touchCenterX = columnX[1];
                    if (y >= rowY[0] - 70 && y <= rowY[0] + 70) {
                        //2
                        touchCenterY = rowY[0];
                        pressedKey = 2;
                    } else if (y >= rowY[1] - 70 && y <= rowY[1] + 70) {
                        //5
                        touchCenterY = rowY[1];
                        pressedKey = 5;
                    } else if (y >= rowY[2] - 70 && y <= rowY[2] + 70) {
                        //8
                        touchCenterY = rowY[2];
                        pressedKey = 8;
                    } else if (y >= rowY[3] - 70 && y <= rowY[3] + 70) {
                        //0
                        touchCenterY = rowY[3];
                        pressedKey = 0;
                    }
                } else if (x >= columnX[2] - 70 && x <= columnX[2] + 70) {
                    //Third column
                    touchCenterX = columnX[2];
                    if (y >= rowY[0] - 70 && y <= rowY[0] + 70) {
                        //3
                        touchCenterY = rowY[0];
                        pressedKey = 3;
                    } else if (y >= rowY[1] - 70 && y <= rowY[1] + 70) {
                        //6
                        touchCenterY = rowY[1];
                        pressedKey = 6;
                    } else if (y >= rowY[2] - 70 && y <= rowY[2] + 70) {
                        //9
                        touchCenterY = rowY[2];
                        pressedKey = 9;
                    }
                }

                // Returning true claims the gesture so the matching UP or CANCEL arrives here.
                touchState = 0;
                invalidate();

                return true;
            // Cancel drops the press without entering a digit.
            case MotionEvent.ACTION_CANCEL:
                //Reset pressed values
                touchCenterX = 0;
                touchCenterY = 0;
                touchState = -1;
                pressedKey = -1;

                return true;
            case MotionEvent.ACTION_UP:
                touchState = 1;
                // The redraw runs after this handler returns, by which time the resets below have
                // zeroed the centre, so it draws the pad without the pressed fill.
                invalidate();

                // When user released, append the key to the password view and mask it;
                // after four keys the entry is cleared and delivered
                if (onNumberClickListener != null) {
                    if (pressedKey != -1) {
                        // The handler's cells list holds the masked TextViews; it needs at least
                        // four, since the digit count picks the cell.
                        PasswordSetView.NumberHandler handler = (PasswordSetView.NumberHandler) onNumberClickListener;
                        Logger.log("============onNumberReturn===========");
                        PasswordSetView passwordView = handler.passwordView;
                        passwordView.digits.add(Integer.valueOf(pressedKey));
                        LinkedList digits = passwordView.digits;
                        List cells = handler.cells;
                        TextView cell = (TextView) cells.get(digits.size() - 1);
                        Logger.log("============onNumberReturn===========" + cell);
                        cell.setText("*");
                        // The fourth digit blanks every cell, empties the list and hands the
                        // four digits to the view's listener; the next press starts at cell 0.
                        if (digits.size() >= 4) {
                            String password = "";
                            for (int i = 0; i < digits.size(); i++) {
                                ((TextView) cells.get(i)).setText("");
                                // Digits are concatenated in entry order, e.g. presses 1, 9, 0, 4
                                // give "1904".
                                password = password + digits.get(i);
                            }
                            // The list is emptied before the completion callback runs, so the
                            // callback sees an empty digits list but receives the full code.
                            digits.clear();
                            if (passwordView.getOnInputComplate() != null) {
                                passwordView.getOnInputComplate().onInputComplete(password);
                            }
                        }
                    }
                }

                //Reset pressed values
                touchCenterX = 0;
                touchCenterY = 0;
                touchState = -1;
                pressedKey = -1;

                return true;
            default:
                return false;
        }
    }

    /**
     * Receives the keys pressed on this keyboard.
     */
    public interface OnNumberClickListener {
    }

    /**
     * Add number click listener to the Keyboard View
     *
     * @param listener An implementer of the Number Click Listener
     */
    public void setOnNumberClick(OnNumberClickListener listener) {
        // Passing null turns off digit entry; a non-null listener must be a
        // PasswordSetView.NumberHandler because onTouchEvent casts it.
        this.onNumberClickListener = listener;
    }
}
