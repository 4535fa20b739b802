/*
 * Draws a caption StaticLayout onto a Canvas with optional rounded per-line backgrounds, using
 * paints and theme line-spacing values set up once in the constructor.
 */
package text.render;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class CaptionRenderer {
    public float bottomPadding;
    public Layout.Alignment alignment;
    public float topPadding;
    public final float cornerRadius;
    public final float defaultLineSpacingExtra;
    public final float defaultLineSpacingMultiplier;
    public final TextPaint textPaint;
    public final RectF lineRect = new RectF();
    public float margin;
    public float shadowRadius;
    public float widthScale;
    public int backgroundColor;
    public int gravity;
    public int horizontalPadding;
    public int lineCount;
    public int maxHeight;
    public int maxLines;
    public int maxTextWidth;
    public int offsetX;
    public int offsetY;
    public final Paint backgroundPaint;
    public int shadowColor;
    public boolean visible;
    public int shadowDx;
    public int shadowDy;
    public int textColor;
    public CharSequence text;
    public StaticLayout layout;

    public CaptionRenderer(Context context) {
        // Reads two theme attributes: index 0 as a pixel dimension defaulting to 0, index 1 as a
        // float defaulting to 1.0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{16843287, 16843288}, 0, 0);
        this.defaultLineSpacingExtra = (float) obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.defaultLineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        // The TypedArray must be recycled after reading; the values are already copied into
        // fields.
        obtainStyledAttributes.recycle();
        // Converts 2 density-independent units to pixels, for example densityDpi 480 gives
        // round(960 / 160) = 6.
        this.cornerRadius = (float) Math.round((((float) context.getResources().getDisplayMetrics().densityDpi) * 2.0f) / 160.0f);
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public final void draw(Canvas canvas) {
        if (this.layout != null) {
            // Saving before the translate and restoring to that count at the end keeps the offset
            // from leaking to later drawing on the canvas.
            int save = canvas.save();
            canvas.translate((float) this.offsetX, (float) this.offsetY);
            float f = 0.0f;
            if (Color.alpha(0) > 0) {
                this.backgroundPaint.setColor(0);
                canvas.drawRect((float) (-this.horizontalPadding), 0.0f, (float) (this.layout.getWidth() + this.horizontalPadding), (float) this.layout.getHeight(), this.backgroundPaint);
            }
            if (Color.alpha(this.backgroundColor) > 0) {
                this.backgroundPaint.setColor(this.backgroundColor);
                // Each line's rectangle starts at the previous line's bottom, so backgrounds touch
                // with no gaps, for example bottoms 20 and 40 give spans 0 to 20 and 20 to 40.
                f = (float) this.layout.getLineTop(0);
                int lineCount = this.layout.getLineCount();
                for (int i = 0; i < lineCount; i++) {
                    this.lineRect.left = this.layout.getLineLeft(i) - ((float) this.horizontalPadding);
                    this.lineRect.right = this.layout.getLineRight(i) + ((float) this.horizontalPadding);
                    this.lineRect.top = f;
                    f = (float) this.layout.getLineBottom(i);
                    this.lineRect.bottom = f;
                    canvas.drawRoundRect(this.lineRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
                }
            }
            this.textPaint.setColor(this.textColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            // Text is drawn after the backgrounds so it sits on top of them.
            this.layout.draw(canvas);
            // Clears any shadow layer on textPaint after drawing.
            this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(save);
        }
    }
}
