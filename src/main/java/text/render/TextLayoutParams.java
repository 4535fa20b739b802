/*
 * Immutable set of caption layout settings: text, alignment, size, width, line limits, spacing and
 * gravity.
 */
package text.render;

import android.text.Layout;

public class TextLayoutParams {
    public final Layout.Alignment alignment;
    public final float lineSpacingAdd;
    public final float lineSpacingMultiplier;
    public final float textSize;
    public final int gravity;
    public final int maxLines;
    public final int maxWidth;
    public final CharSequence text;

    public TextLayoutParams() {
        this(null);
    }

    public TextLayoutParams(CharSequence charSequence) {
        // Unset values become Float.MIN_VALUE or Integer.MIN_VALUE; Float.MIN_VALUE is the
        // smallest positive float, so a check such as value > 0 treats it as set.
        this(charSequence, null, Float.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE);
    }

    /**
     * Parameter order is text, alignment, textSize, maxWidth, maxLines, lineSpacingAdd, gravity,
     * lineSpacingMultiplier.
     */
    public TextLayoutParams(CharSequence charSequence, Layout.Alignment alignment, float f, int i, int i2, float f2, int i3, float f3) {
        this.text = charSequence;
        this.alignment = alignment;
        this.textSize = f;
        this.maxWidth = i;
        this.maxLines = i2;
        this.lineSpacingAdd = f2;
        this.gravity = i3;
        this.lineSpacingMultiplier = f3;
    }
}
