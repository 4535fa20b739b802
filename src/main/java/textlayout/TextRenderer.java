/*
 * Paints a prepared StaticLayout onto a Canvas with caption decorations. The constructor reads
 * line-spacing theme attributes and derives pixel sizes for corners, outline and shadows. Callers
 * set layout, colors, padding, translation and effectType in the public fields before calling
 * draw. draw paints, in order, a background box, rounded per-line highlight boxes, an optional
 * effect pass and the final filled text, reusing the same two Paint objects on every call.
 */
package textlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Draws a caption layout with its backgrounds and edge/shadow effects. */
public final class TextRenderer {
  public final TextPaint textPaint;
  public final Paint fillPaint;
  public final RectF lineRect = new RectF();

  public final float cornerRadius;
  public final float outlineWidth;
  public final float shadowThickness;
  public final float shadowOffset;
  public final float lineSpacingExtra;
  public final float lineSpacingMultiplier;

  public CharSequence text;
  public Layout.Alignment alignment;
  public StaticLayout layout;
  public int marginLeft;
  public int marginTop;
  public int maxWidth;
  public int minWidth;

  public float offsetX;
  public float offsetY;
  public float widthFraction;
  public float textSize;
  public float paddingFraction;
  public boolean applyStyles;
  public int backgroundColor;
  public int highlightColor;
  public int textColor;
  public int effectType;
  public int shadowColor;

  public int paddingLeft;
  public int paddingBottom;
  public int horizontalPadding;
  public int translateX;
  public int translateY;
  public int maxLines;

  public TextRenderer(Context context) {
    TypedArray styledAttrs =
        context.obtainStyledAttributes(
            null,
            new int[] {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier},
            0,
            0);
    // Indices 0 and 1 follow the order of the requested attribute array; the defaults 0 and 1
    // apply when the theme does not set them.
    lineSpacingExtra = styledAttrs.getDimensionPixelSize(0, 0);
    lineSpacingMultiplier = styledAttrs.getFloat(1, 1);
    styledAttrs.recycle();

    // Corner radius, outline width and shadow sizes are all 2dp rounded to whole pixels.
    float displayDensity = context.getResources().getDisplayMetrics().densityDpi;
    // For example, densityDpi 480 gives 480*2/160 = 6 px, and 160 dpi gives 2 px.
    cornerRadius = Math.round((displayDensity * 2f) / 160f);
    outlineWidth = cornerRadius;
    shadowThickness = outlineWidth;
    shadowOffset = shadowThickness;

    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setSubpixelText(true);

    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
  }

  public final void draw(Canvas canvas) {
    // With no layout nothing is drawn, and the canvas is left unsaved and untranslated.
    if (layout == null) {
      return;
    }

    int saveCount = canvas.save();
    canvas.translate(translateX, translateY);

    if (Color.alpha(backgroundColor) > 0) {
      fillPaint.setColor(backgroundColor);
      // The box reaches horizontalPadding past the layout on both sides and covers its full
      // height.
      canvas.drawRect(
          -horizontalPadding, 0, layout.getWidth() + horizontalPadding, layout.getHeight(), fillPaint);
    }

    if (Color.alpha(highlightColor) > 0) {
      fillPaint.setColor(highlightColor);

      float top = layout.getLineTop(0);
      int lineCount = layout.getLineCount();
      for (int i = 0; i < lineCount; i++) {
        lineRect.left = layout.getLineLeft(i) - horizontalPadding;
        lineRect.right = layout.getLineRight(i) + horizontalPadding;
        lineRect.top = top;
        lineRect.bottom = layout.getLineBottom(i);
        // Each line's box starts at the previous box's bottom, so the rounded boxes stack with no
        // gaps.
        top = lineRect.bottom;
        canvas.drawRoundRect(lineRect, cornerRadius, cornerRadius, fillPaint);
      }
    }

    // Effect types: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
    if (effectType == 1) {
      textPaint.setStrokeJoin(Paint.Join.ROUND);
      textPaint.setStrokeWidth(outlineWidth);
      textPaint.setColor(shadowColor);
      textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      // The stroked text in shadowColor is drawn first; the fill pass below paints over it,
      // leaving an outline around the glyphs.
      layout.draw(canvas);
    } else if (effectType == 2) {
      // Only the shadow is set here; the final draw renders it.
      textPaint.setShadowLayer(shadowThickness, shadowOffset, shadowOffset, shadowColor);
    } else if (effectType == 3 || effectType == 4) {
      boolean raised = effectType == 3;
      int topColor = raised ? Color.WHITE : shadowColor;
      int bottomColor = raised ? shadowColor : Color.WHITE;
      // For example, shadowThickness 6 gives offset 3: one pass casts an up-left shadow, then the
      // final pass casts a down-right one.
      float offset = shadowThickness / 2;
      textPaint.setColor(textColor);
      textPaint.setStyle(Paint.Style.FILL);
      textPaint.setShadowLayer(shadowThickness, -offset, -offset, topColor);
      layout.draw(canvas);
      textPaint.setShadowLayer(shadowThickness, offset, offset, bottomColor);
    }

    textPaint.setColor(textColor);
    textPaint.setStyle(Paint.Style.FILL);
    layout.draw(canvas);
    // textPaint is reused, so the shadow is cleared to keep it out of later draws.
    textPaint.setShadowLayer(0, 0, 0, 0);

    // Undoes the translation applied after save.
    canvas.restoreToCount(saveCount);
  }
}
