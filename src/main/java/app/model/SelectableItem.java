/*
 * Entry with a fixed label, a position, a count and a selected flag.
 */
package app.model;

public final class SelectableItem {

    public boolean selected;

    public final String label;

    public int position;

    public int count;

    public SelectableItem(int position, int count, String label) {
        // The parameters assigned below overwrite these zeros.
        this.position = 0;
        this.count = 0;
        this.label = label;
        this.position = position;
        this.count = count;
    }

    public SelectableItem(String label, int position) {
        this.position = 0;
        // count stays 0, since this constructor takes no count.
        this.count = 0;
        this.label = label;
        this.position = position;
    }
}
