/*
 * Holds float window settings in public fields. clone makes a field-by-field copy, which is a full
 * copy since every field is a primitive.
 */
package floating;

/** Where and how the player's float window shows: offset, size, corner radius and alpha. */
public class FloatParams implements Cloneable {
    public int x;
    public int y;
    public int width;
    public int height;
    public int round;
    /**
     * The window starts fully opaque. Every other field starts at zero or false.
     */
    public float alpha = 1f;
    public boolean movable;
    public boolean resizable;
    public boolean systemWindow;

    @Override
    public FloatParams clone() {
        try {
            return (FloatParams) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
