/*
 * Immutable pair of a display label and an integer value.
 */
package app.model;

public final class LabelValue {

    public final String label;

    public final int value;

    public LabelValue(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
