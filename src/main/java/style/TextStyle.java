package style;

import android.graphics.Typeface;

/** Immutable style for captions. */
public final class TextStyle {

  /**
   * -1 is 0xFFFFFFFF and -16777216 is 0xFF000000, both fully opaque. The edge color 0 has zero
   * alpha, and the typeface is null.
   */
  public static final TextStyle DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);

  /** The foreground color for text. */
  public final int textColor;

  /** The background color for text. */
  public final int backgroundColor;

  /** The edge type of the text. */
  public final int edgeType;

  /** The edge color of the text. */
  public final int edgeColor;

  /** The window color of the text. */
  public final int windowColor;

  /** The typeface for text. */
  public final Typeface typeface;

  public TextStyle(
      int textColor,
      int backgroundColor,
      int edgeType,
      int edgeColor,
      int windowColor,
      Typeface typeface) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.windowColor = windowColor;
    this.typeface = typeface;
  }
}
